package app.page.loader;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/** The work the app starts by itself: LaunchRefreshTask at each launch, EventLogUploadTask while an activity is resumed. */
public class BackgroundSyncTest extends AppTest {

    @Test
    public void aLaunchAfterTheDeviceInfoChangedSendsInitializeAgain() {
        launchHome();
        // The first launch registered exactly one device, keyed by its installation id.
        String iid = server.devices().keySet().iterator().next();
        assertEquals(1, server.devices().get(iid).get("push").getAsInt());

        // commit writes synchronously, so the next launch sees push turned off.
        prefs().edit().putBoolean("is_enable_push_notification", false).commit();
        launch(MainActivity.class, new Intent(app, MainActivity.class));

        settleUntil("initialize with push off", () -> server.devices().get(iid).get("push").getAsInt() == 0);
        // The changed device info updates the same installation id and does not register a second
        // device.
        assertEquals(1, server.devices().size());
    }

    @Test
    public void queuedEventsArePostedToLogsEveryTenSeconds() {
        launchHome();
        String iid = server.devices().keySet().iterator().next();

        // The launch is tracked after the first poll, so it goes with the next one.
        settleUntil("the launch event in the logs", 15000, () -> server.logs().stream().anyMatch(
                event -> "launch.first".equals(string(event, "event")) && iid.equals(string(event, "iid"))));
    }

    /**
     * Gives null when the key is absent or JSON null, so the comparisons that use it never throw.
     */
    private static String string(JsonObject event, String key) {
        return event.has(key) && !event.get(key).isJsonNull() ? event.get(key).getAsString() : null;
    }
}
