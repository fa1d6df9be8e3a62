/*
 * Tests the settings screen opened from the home menu. openFromHomeMenu launches home, clears
 * earlier started activities and clicks the settings item, and shown waits until the Contact us
 * row is drawn. The tests check the rows and the version, and that the back key closes the screen.
 * They check the push switch against the subscribed messaging topic and the push flag sent at the
 * next launch, and that rebinding the switch row changes nothing. The information rows must open
 * WebViewActivity with their URL and title, and contact us must build a mail from the chosen
 * reason and the device info.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.InputStream;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.SettingActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.WebViewActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen from the home menu: push switch, information pages, contact us, version. */
public class SettingTest extends AppTest {

    private SettingActivity openFromHomeMenu() {
        MainActivity main = launchHome();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.setting);
        return shown(nextActivity(SettingActivity.class));
    }

    private static SettingActivity shown(SettingActivity settings) {
        settleUntil("the settings", () -> texts(settings).contains("Contact us"));
        return settings;
    }

    private static CompoundButton pushSwitch(SettingActivity settings) {
        return settings.findViewById(R.id.setting_switch);
    }

    @Test
    public void theHomeMenuOpensTheSettingsWithTheMenuItemsAndTheVersion() {
        SettingActivity settings = openFromHomeMenu();
        RecyclerView list = settings.findViewById(R.id.recycler_view);

        // Only the first nine texts are compared; the version row lies further down the list.
        assertEquals(asList("Settings", "News notifications", "Notices", "Contact us", "Licenses", "Terms of service",
                "Company", "Privacy policy", "Intellectual property policy"), texts(settings).subList(0, 9));
        assertTrue(pushSwitch(settings).isChecked());
        // Scrolls to the last item so the version row is bound before rowWith looks for it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(200);
        assertEquals(asList("Version", "1.11.0"), texts(rowWith(list, "Version")));
    }

    @Test
    public void theBackKeyClosesTheSettings() {
        SettingActivity settings = openFromHomeMenu();

        // Both down and up are sent, since the activity acts on the back key's up event.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(settings.isFinishing());
    }

    @Test
    public void pushOffUnsubscribesIsKeptAndSentAtTheNextLaunchAndOnSubscribesAgain() {
        SettingActivity settings = openFromHomeMenu();
        // all is the topic the app starts subscribed to.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));

        pushSwitch(settings).performClick();
        settle(300);

        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
        // The switch state must be stored: a new home launch sends push 0 for the device to the
        // server.
        launchHome();
        // Reads the first device the server has registered.
        settleUntil("push off in PUT initialize",
                () -> server.devices().values().iterator().next().get("push").getAsInt() == 0);
        // A new SettingActivity must show the switch off from the stored setting, not from the old
        // view.
        settings = shown(launch(SettingActivity.class, new Intent(app, SettingActivity.class)));
        assertFalse(pushSwitch(settings).isChecked());

        pushSwitch(settings).performClick();
        settle(300);

        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
    }

    @Test
    public void bindingTheSwitchRowAgainChangesNoSetting() {
        SettingActivity settings = openFromHomeMenu();
        pushSwitch(settings).performClick();
        settle(300);

        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // Rebinding every row sets the switch's checked state again, and the topic must stay
        // unsubscribed afterwards.
        list.getAdapter().notifyDataSetChanged();
        settle(300);

        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
    }

    @Test
    public void eachInformationPageOpensInTheWebViewAndTheLicenceIsTheBundledAsset() throws Exception {
        SettingActivity settings = openFromHomeMenu();
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        Intent licence = null;

        // Six information items. Each click's intent is read off the started queue at once, before
        // the next click.
        for (SettingMenuItem item : asList(SettingMenuItem.NOTICE, SettingMenuItem.LICENSE,
                SettingMenuItem.TERM_OF_SERVICE, SettingMenuItem.COMPANY, SettingMenuItem.PRIVACY_POLICY,
                SettingMenuItem.IP_POLICY)) {
            rowWith(list, app.getString(item.getTitleRes())).performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(item.getUrl(), page.getStringExtra("extra_url"));
            assertEquals(app.getString(item.getTitleRes()), page.getStringExtra("extra_title"));
            // The licence intent is kept so it can be launched after the loop.
            if (item == SettingMenuItem.LICENSE) {
                licence = page;
            }
        }

        WebViewActivity page = launch(WebViewActivity.class, licence);
        WebView web = page.findViewById(R.id.web_view);
        // The licence is a bundled file: the web view must load its asset URL, and the asset must
        // open with at least one byte.
        assertEquals("file:///android_asset/license.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream asset = app.getAssets().open("license.html")) {
            assertTrue(asset.read() >= 0);
        }
    }

    @Test
    public void contactUsMailsTheChosenReasonWithTheDeviceInfo() throws Exception {
        SettingActivity settings = openFromHomeMenu();
        rowWith(settings.findViewById(R.id.recycler_view), "Contact us").performClick();
        settle(200);
        AlertDialog reasons = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(asList("Feature request", "Bug report", "Question about use", "Other question"),
                asList(shadowOf(reasons).getItems()));

        // Index 1 is the second reason, so the subject must start with [Bug report].
        shadowOf(reasons).clickOnItem(1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's handler starts the device-info load; as on a device, its answer comes before the
        // dialog's own dismissal has destroyed the fragment and dropped the load.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Real time passes for work that does not run on the paused main looper; settle then runs
        // what it posted back.
        Thread.sleep(300);
        settle(500);

        Intent mail = shadowOf(app).getNextStartedActivity();
        // The installation id stored in preferences must appear in both the subject and the body.
        String iid = prefs().getString("installation_id", null);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@norretra-plus.example", mail.getData().getSchemeSpecificPart());
        assertEquals("[Bug report] " + iid, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must open with the prompt line and a blank line and carry the installation id
        // and the Robolectric device model.
        assertTrue(body, body.startsWith("Please write your message above this line.\n\n")
                && body.contains("installationId: " + iid) && body.contains("deviceModel: robolectric"));
    }
}
