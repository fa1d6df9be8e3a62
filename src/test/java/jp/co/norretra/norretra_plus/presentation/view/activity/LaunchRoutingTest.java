/*
 * Tests how MainActivity routes a launch that follows an earlier one. Each test goes through
 * launchAgain, which first runs a home launch and clears the recorded started activities, so only
 * starts caused by the second launch are seen. Each test then checks what that launch opens: the
 * home tabs, an article that also gets a row in read_article, a web page, a category tab, or the
 * target that a short link carries. deepLink builds link intents aimed at whichever activity the
 * manifest's filters pick, and isRead checks the read state straight in the app's database file.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedTabFragment;
import org.junit.Test;

/** Launches after the first one: no splash, and LaunchPresenter routes the link the app is opened with. */
public class LaunchRoutingTest extends AppTest {

    /** Registers on a first launch, then launches again with the intent. */
    private MainActivity launchAgain(Intent intent) {
        launchHome();
        // Without this, getNextStartedActivity in the tests could return an activity the first
        // launch started, not the one the link routed to.
        shadowOf(app).clearNextStartedActivities();
        return launch(MainActivity.class, intent);
    }

    /** A deep link, resolved through the manifest's intent filters. */
    private Intent deepLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        // Setting the package limits resolution to this app's own filters. The assertion fails
        // with the link in its message when no filter matches, rather than failing later on a null
        // info.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertTrue("no activity for " + link, info != null);
        // An explicit class makes the launch start the resolved activity directly.
        return intent.setClassName(app, info.activityInfo.name);
    }

    /**
     * Home counts as shown only when the container holds a FeedTabFragment and the visible texts
     * include the first tab's title, so an empty fragment is not enough.
     */
    private static boolean showsHome(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FeedTabFragment
                && texts(main).contains("Top news");
    }

    @Test
    public void aLaterLaunchWithoutALinkSkipsTheSplashAndOpensHome() {
        MainActivity main = launchAgain(new Intent(app, MainActivity.class));

        // Waits for any fragment first, so the instanceof check below tests the routed screen and
        // not an empty container.
        settleUntil("the first screen", () ->
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FeedTabFragment);
        settleUntil("the home tabs", () -> showsHome(main));
        // The device count stays at one across both launches.
        assertEquals(1, server.devices().size());
    }

    @Test
    public void anArticleDeepLinkOpensTheArticleAndMarksItRead() {
        MainActivity main = launchAgain(deepLink("https://news.example/articles/a102"));

        // The article starts as a separate activity, so the test watches the started-activity
        // queue. peek leaves the intent in place for getNextStartedActivity below.
        settleUntil("the article started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        // The extras are matched through their string form, so only the id's presence is asserted,
        // not the key it is stored under.
        assertTrue(started.getExtras().toString().contains("a102"));
        settleUntil("a102 read", () -> isRead("a102"));
        // Home still loads in MainActivity beneath the started article.
        settleUntil("the home tabs under it", () -> showsHome(main));
    }

    @Test
    public void anotherWebLinkFromAPushOpensTheWebPage() {
        // This is no link intent: the URL rides as data on an explicit MainActivity intent, and it
        // must come out in WebViewActivity's extra_url.
        launchAgain(new Intent(app, MainActivity.class).setData(Uri.parse("https://www.example.org/notice.html")));

        settleUntil("the web page started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.example.org/notice.html", started.getStringExtra("extra_url"));
    }

    @Test
    public void aScreenLinkOpensThatScreenPastTheCategoryTabs() {
        MainActivity main = launchAgain(deepLink("newsapp://column"));

        settleUntil("the home tabs", () -> showsHome(main));
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The pager's current page, not just the tab list, must be the one the custom-scheme link
        // names.
        assertEquals("コラム", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
    }

    @Test
    public void aShortLinkOpensTheDeepLinkHandedOverWithItElseHome() {
        // The short link carries its target in the deep_link extra, and routing must follow that
        // extra to the article.
        launchAgain(deepLink("https://link.news.example/xyz").putExtra("deep_link", "https://news.example/articles/a102"));

        settleUntil("the article started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getExtras().toString().contains("a102"));

        // The same short link without the extra must fall back to home. launch is called directly
        // here, so nothing clears the started queue first.
        MainActivity bare = launch(MainActivity.class, deepLink("https://link.news.example/xyz"));
        settleUntil("the home tabs", () -> showsHome(bare));
    }

    private boolean isRead(String articleId) {
        // Opens the database read-only and counts any row for the id as read. try-with-resources
        // closes the cursor and the database on each poll.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("newsreader.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT articleId FROM read_article WHERE articleId = ?",
                     new String[] {articleId})) {
            return cursor.moveToFirst();
        }
    }
}
