/*
 * Opens home, selects the tab at index 2 and taps the setting menu item. It checks both actions
 * twice: among the analytics hits the harness collected, keyed by hit parameters such as &t and
 * &ec, and among the JSON events the app posted to the server. Every posted event must carry the
 * registered device's iid, a non-empty sid and composition_id 1.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/**
 * AnalyticsTracker as the presenters use it: each screen view and action goes to Google Analytics
 * (the stand-in keeps the hits) and into the event_log table, whose events are posted to POST logs.
 */
public class AnalyticsTest extends AppTest {

    @Test
    public void aScreenViewAndAnActionReachAnalyticsAndThePostedEventLog() throws Exception {
        MainActivity main = launchHome();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(main).clickMenuItem(R.id.setting);

        // Each hit is a map of parameter keys to values. A screen view has &t "screenview" with
        // the screen name in &cd, and the tab title must appear among its values.
        List<Map<String, String>> hits = gaHits();
        assertTrue(hits.stream().anyMatch(hit -> "screenview".equals(hit.get("&t")) && "category".equals(hit.get("&cd"))
                && hit.containsValue("Town life")));
        assertTrue(hits.stream().anyMatch(hit -> "menu".equals(hit.get("&ec")) && "click".equals(hit.get("&ea"))
                && "setting".equals(hit.get("&el"))));

        // Posted events reach the server later than the tap, so the test polls up to 15000 ms
        // until both event names are present.
        settleUntil("the posted events", 15000, () -> event("menu.click") != null && event("category.view") != null);
        JsonObject view = event("category.view");
        assertEquals("Town life", view.get("type").getAsString());
        assertEquals("setting", event("menu.click").get("label").getAsString());
        // Home registers a single device, so the first key of devices() is that device's iid.
        String iid = server.devices().keySet().iterator().next();
        for (JsonObject posted : server.logs()) {
            assertEquals(iid, posted.get("iid").getAsString());
            assertFalse(posted.get("sid").getAsString().isEmpty());
            assertEquals(1, posted.get("composition_id").getAsInt());
        }
    }

    /**
     * Returns the first posted event with that name, or null so the settle condition keeps
     * waiting.
     */
    private JsonObject event(String name) {
        return server.logs().stream().filter(e -> name.equals(e.get("event").getAsString())).findFirst().orElse(null);
    }
}
