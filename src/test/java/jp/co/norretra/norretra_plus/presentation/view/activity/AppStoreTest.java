/*
 * Checks which link ActivityNavigator.openAppStore starts by controlling which links resolve. With
 * checkActivities(true), Robolectric fails a start that no activity answers, and answered()
 * registers a made-up activity for one link. The data string of the started intent shows which
 * link won.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import jp.co.norretra.norretra_plus.AppTest;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Opening the app's page in the store: the store app's market link, else the store's web page. */
public class AppStoreTest extends AppTest {

    private static final String MARKET = "market://details?id=jp.co.norretra.norretra_plus";

    private static final String WEB = "https://play.google.com/store/apps/details?id=jp.co.norretra.norretra_plus";

    /** Only links some installed app answers can be opened. */
    @Before
    public void onlyAnsweredLinksOpen() {
        shadowOf(app).checkActivities(true);
    }

    /**
     * Registers an activity for ACTION_VIEW on exactly this link, so that link alone resolves. The
     * local ResolveInfo is named app and hides the field, hence this.app for the package manager.
     */
    private void answered(String link) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.opener";
        app.activityInfo.name = "com.example.opener.Open";
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
    }

    @Test
    public void theStoreAppGetsTheMarketLink() {
        // Both links resolve, so getting the market link back shows it is tried first.
        answered(MARKET);
        answered(WEB);

        new ActivityNavigator().openAppStore(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(MARKET, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoStoreAppTheStoresWebPageOpens() {
        // Only the web link resolves: the market attempt finds no activity, and the navigator
        // falls back to the web page.
        answered(WEB);

        new ActivityNavigator().openAppStore(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(WEB, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
