/*
 * Tests how the app shows web pages. Two tests open WebViewActivity, once from a tweet row of an
 * article with no Custom Tabs browser installed and once as a settings page. They check its loaded
 * URL, its share menu and that a right swipe closes it. The third test registers a fake browser
 * through installCustomTabsBrowser, opens a link in its tab and fires the tab's action button by
 * hand. It then checks that the shared text is the URL the browser hands back. swipeRight drives
 * SwipeBackLayout's interception directly instead of dispatching touches.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.SwipeBackLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Web pages inside the app: the web view (WebViewActivity with ArticleWebViewFragment or
 * SettingWebViewFragment) and the Custom Tab with its share action (ActionBroadcastReceiver).
 */
@Config(qualifiers = "h3000dp")
public class WebViewActivityTest extends AppTest {

    /**
     * Expected both as the web view's URL and as the shared text, so the tweet row must open
     * exactly this URL.
     */
    private static final String TWEET_URL = "https://twitter.example/river_watch/status/9002";

    @Test
    public void withoutACustomTabsBrowserATweetOpensTheWebViewWhichSharesItsPageAndClosesOnASwipe() {
        // No Custom Tabs browser is installed in this test, which is why the tweet link goes to
        // the web view.
        new ActivityNavigator().openArticle(launchHome(), "a101");
        ArticleActivity article = nextActivity(ArticleActivity.class);
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // The tweet rows arrive after the article, so the click waits for the handle's text to
        // show.
        settleUntil("the tweets", () -> texts(list).contains("@river_watch"));
        rowWith(list, "@river_watch").performClick();

        WebViewActivity web = nextActivity(WebViewActivity.class);
        assertEquals(TWEET_URL, ((WebView) web.findViewById(R.id.web_view)).getUrl());
        shadowOf(web).clickMenuItem(R.id.share);
        // The share menu starts a chooser, and the SEND intent it offers is nested under
        // EXTRA_INTENT. Its text must be the page URL.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TWEET_URL, send.getStringExtra(Intent.EXTRA_TEXT));
        // Closing is checked by isFinishing, since the swipe ends the whole activity.
        swipeRight(web.findViewById(R.id.swipe_back_layout));
        assertTrue(web.isFinishing());
    }

    @Test
    public void aSettingsPageLoadsUnderItsTitleAndClosesOnASwipe() {
        // A bare platform Activity is the host, so this test does not depend on MainActivity's
        // start-up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityNavigator().openWebView(host, "https://news.example/terms", "Terms of use");

        WebViewActivity web = nextActivity(WebViewActivity.class);
        assertEquals("https://news.example/terms", ((WebView) web.findViewById(R.id.web_view)).getUrl());
        // The title passed to openWebView must be visible on screen.
        assertTrue(texts(web).contains("Terms of use"));
        swipeRight(web.findViewById(R.id.swipe_back_layout));
        assertTrue(web.isFinishing());
    }

    @Test
    public void aWebLinkOpensACustomTabWhoseShareActionSharesThePageUrl() throws Exception {
        // Must run before openWebPage, so that a browser offering Custom Tabs exists. The other
        // tests run without one.
        installCustomTabsBrowser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityNavigator().openWebPage(host, "https://news.example/special");

        Intent tab = shadowOf(app).getNextStartedActivity();
        // The tab intent targets the fake browser's package, the only installed handler.
        assertEquals("com.example.browser", tab.getPackage());
        assertEquals("https://news.example/special", tab.getDataString());
        // The share action is the pending intent in the action-button bundle of the Custom Tabs
        // intent.
        PendingIntent share = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE)
                .getParcelable(CustomTabsIntent.KEY_PENDING_INTENT);
        // The browser fills in the page it shows when the action is pressed.
        share.send(app, 0, new Intent().setData(Uri.parse("https://news.example/special/2")));
        // Gives the receiver's handling of the broadcast time to start its chooser before the
        // queue is read.
        settle(100);

        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://news.example/special/2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A browser that opens web links and offers the Custom Tabs service. */
    private void installCustomTabsBrowser() throws Exception {
        // Two filters are needed: the VIEW filter for http and https makes it a browser, and the
        // service filter with the Custom Tabs action makes it a tabs provider.
        PackageManager packages = app.getPackageManager();
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ComponentName tabs = new ComponentName("com.example.browser", "com.example.browser.Tabs");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        links.addDataScheme("https");
        shadowOf(packages).addActivityIfNotPresent(browser);
        shadowOf(packages).addIntentFilterForActivity(browser, links);
        shadowOf(packages).addServiceIfNotPresent(tabs);
        shadowOf(packages).addIntentFilterForService(tabs,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }

    /**
     * A finger moving right over the page: the layout watches the moves that go to the web view
     * below it, as a parent does for a child that takes the touch.
     */
    private static void swipeRight(SwipeBackLayout layout) {
        // Both events share one down time. The move comes 50 ms later and goes 190 px right (10 to
        // 200) and 5 px down, a mostly horizontal drag.
        long now = SystemClock.uptimeMillis();
        layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // Only onInterceptTouchEvent is called, as a parent sees moves headed for its child. No
        // onTouchEvent follows.
        layout.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 305, 0));
    }
}
