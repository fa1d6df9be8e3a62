/*
 * Exercises the article screen end to end against the NewsServer. Each test launches home, opens
 * an article through ActivityNavigator and waits until the list's Popular sections appear with the
 * progress bar gone. It then inspects the RecyclerView by row texts and binder class names, and
 * for saved state it reads newsreader.db directly. Menu items and clicks go through Robolectric
 * shadows, and started intents are taken in order from the application shadow. Stopping and
 * restarting the server mid-test drives the load error and its retry.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import com.taboola.android.TaboolaWidget;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.robolectric.annotation.Config;
import stubs.server.NewsServer;

/**
 * The article screen (ArticleActivity with ArticleFragment and ArticlePresenter) on the server's
 * article a101: two images and a video, five tweets, two related articles. The screen is tall so
 * that the list lays out every row.
 */
@Config(qualifiers = "h4000dp")
public class ArticleActivityTest extends AppTest {

    /**
     * The server's URL for a101; the share text, clipboard, browser intent and taboola row all
     * expect it verbatim.
     */
    private static final String A101_URL = "https://news.example/articles/a101";

    @Test
    public void showsTheArticleWithItsMediaTweetsRelatedAndPopularListsAndAdSlots() {
        ArticleActivity article = open(launchHome(), "a101");
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // The ad rows can still be missing when open() returns, so the test waits on their binder
        // types before asserting.
        settleUntil("the ad slots", () -> rowTypes(list).containsAll(Arrays.asList(
                "AdMobSingleBinder", "AdMobTopicBinder", "TaboolaAdBinder")));

        assertTrue(texts(list).containsAll(Arrays.asList("Weather", "Cold front expected over the weekend",
                "Newsroom", "Forecasters expect cooler air from Saturday.",
                "A cold front is expected to reach the region on Saturday morning.",
                "Residents are advised to check the forecast before travelling.",
                "Tweets", "@river_watch", "Clouds over the river this morning.",
                "Related news", "Free check-ups at community centres", "Students build a small weather station",
                "Popular news", "Libraries extend opening hours", "Popular topics", "City parks")));
        assertTrue(rowTypes(list).containsAll(Arrays.asList("ArticleHeaderBinder", "ArticleMediaCarouselBinder",
                "ArticleParagraphBinder", "RectAdBinder", "ArticleTweetsBinder", "NewsSingleBinder", "TopicBinder")));
        // Two images, the video and the carousel ad slot after them.
        ViewPager carousel = article.findViewById(R.id.carousel);
        assertEquals(4, carousel.getAdapter().getCount());
        // Once the article has loaded, the spinner and the error view are both gone.
        assertEquals(View.GONE, article.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.load_article_error).getVisibility());

        // Rows bound again to new holders, as after recycling: the media carousel shows its pages again.
        list.setAdapter(list.getAdapter());
        // Setting the same adapter again drops the current holders and rebinds every row. The
        // settle gives that a layout pass, and the carousel is looked up again because its view
        // may now be a new one.
        settle(300);
        assertEquals(4, ((ViewPager) article.findViewById(R.id.carousel)).getAdapter().getCount());
    }

    @Test
    public void anArticleWithoutABodyShowsItsLeadAndAdSlot() throws Exception {
        // serverArticle exposes the JSON the server will send, so removing body changes what the
        // app downloads for a102.
        serverArticle("a102").remove("body");
        ArticleActivity article = open(launchHome(), "a102");
        RecyclerView list = article.findViewById(R.id.recycler_view);

        // Without a body the lead still shows, the rect ad row stays, and the body sentence is
        // absent.
        settleUntil("the lead", () -> texts(list).contains("Several routes will run more often on weekdays."));
        assertTrue(rowTypes(list).contains("RectAdBinder"));
        assertFalse(texts(list).contains("Night services stay unchanged."));
    }

    @Test
    public void readMoreShowsTheNextTweetsAndGoesWhenNoneAreLeft() {
        ArticleActivity article = open(launchHome(), "a101");
        RecyclerView list = article.findViewById(R.id.recycler_view);
        String readMore = app.getString(R.string.button_read_more);
        // At first four of a101's five tweets show, followed by a read-more row.
        settleUntil("four tweets and read more", () -> texts(list).containsAll(
                Arrays.asList("Frost likely on Sunday night.", readMore)));
        assertFalse(texts(list).contains("Park paths will be gritted before Sunday."));

        // One click loads the fifth tweet. Since none are left, the read-more row is then removed.
        rowWith(list, readMore).performClick();

        settleUntil("the fifth tweet", () -> texts(list).contains("Park paths will be gritted before Sunday."));
        assertFalse(rowTypes(list).contains("ReadMoreBinder"));
    }

    @Test
    public void theClipButtonSavesTheArticleWithItsExpiryAndASecondTapRemovesIt() {
        MainActivity main = launchHome();
        ArticleActivity article = open(main, "a101");
        String balloon = app.getString(R.string.article_clip_tutorial);
        View clip = article.findViewById(R.id.clip_fab);
        // The button gets its visibility and listener asynchronously, so both are awaited before
        // clicking.
        settleUntil("the clip button", () -> clip.getVisibility() == View.VISIBLE && clip.hasOnClickListeners());
        // The tutorial balloon shows on this first article view and is gone after the first clip.
        assertTrue(texts(article).contains(balloon));

        clip.performClick();
        // The test polls the clip table until a row for a101 exists rather than assuming the write
        // has happened.
        settleUntil("the clip row", () -> clipExpiry("a101") != null);
        assertEquals(4102444800000L, (long) clipExpiry("a101"));
        assertFalse(texts(article).contains(balloon));

        // A second tap on the same button deletes the row instead of adding another.
        clip.performClick();
        settleUntil("the clip removed", () -> clipExpiry("a101") == null);

        // The balloon is shown on the first article view only.
        ArticleActivity next = open(main, "a102");
        assertFalse(texts(next).contains(balloon));
    }

    @Test
    public void aTextSizeFromTheMenuResizesTheParagraphsAtOnceAndIsKeptForTheNextArticle() {
        MainActivity main = launchHome();
        ArticleActivity article = open(main, "a101");
        RecyclerView list = article.findViewById(R.id.recycler_view);
        String line = "Temperatures may drop by five degrees compared with Friday.";
        // Size at the default setting, taken before the menu changes it.
        float medium = ((TextView) rowWith(list, line)).getTextSize();

        shadowOf(article).clickMenuItem(R.id.text_size_extra_large);

        settleUntil("larger paragraphs", () -> ((TextView) rowWith(list, line)).getTextSize() > medium);
        // Extra large is 1.3 times the default: a 40 px paragraph becomes 52 px, within 0.01.
        assertEquals(medium * 1.3f, ((TextView) rowWith(list, line)).getTextSize(), 0.01f);
        // The chosen size is kept, so a102 lays out at the larger size from the start.
        RecyclerView next = open(main, "a102").findViewById(R.id.recycler_view);
        assertEquals(medium * 1.3f, ((TextView) rowWith(next,
                "The city transport office has published a new bus timetable.")).getTextSize(), 0.01f);
    }

    @Test
    public void theMenuSharesTheArticleCopiesItsUrlAndOpensItInTheBrowser() {
        ArticleActivity article = open(launchHome(), "a101");

        shadowOf(article).clickMenuItem(R.id.share);
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND; its text is the
        // title, a space and the URL.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Cold front expected over the weekend " + A101_URL, send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(article).clickMenuItem(R.id.copy_url);
        // Robolectric's clipboard keeps what copy_url put there, so the URL is read back directly.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(A101_URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(article).clickMenuItem(R.id.browser);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(A101_URL, browser.getDataString());
    }

    @Test
    public void relatedAndPopularArticlesOpenMarkedReadAndAPopularTopicOpensItsFeed() {
        ArticleActivity article = open(launchHome(), "a101");
        RecyclerView list = article.findViewById(R.id.recycler_view);

        // Clicking a related or popular row starts ArticleActivity with that article's id. The
        // read_article row is polled because it may appear after the start.
        rowWith(list, "Students build a small weather station").performClick();
        assertEquals("a111", shadowOf(app).getNextStartedActivity().getStringExtra("extra_article_id"));
        settleUntil("a111 marked read", () -> isRead("a111"));

        rowWith(list, "Libraries extend opening hours").performClick();
        assertEquals("a103", shadowOf(app).getNextStartedActivity().getStringExtra("extra_article_id"));
        settleUntil("a103 marked read", () -> isRead("a103"));

        // A popular topic opens its topic feed activity instead of an article.
        rowWith(list, "City parks").performClick();
        assertEquals(TopicNewsFeedActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaboolaItemOpensTheArticleFoundByItsUrlAndAnUnknownUrlOpensThePage() {
        ArticleActivity article = open(launchHome(), "a101");
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // The test finds the taboola row by the page URL among its texts.
        settleUntil("the taboola row", () -> texts(list).contains(A101_URL));
        TaboolaWidget widget = (TaboolaWidget) rowWith(list, A101_URL).findViewById(R.id.taboola_widget);

        // The first child acts as a recommended item. The app looks the page URL up
        // asynchronously, so the test waits until some activity has started; for a101's URL that
        // is ArticleActivity.
        widget.getChildAt(0).performClick();
        settleUntil("the article found by url", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("a101", shadowOf(app).getNextStartedActivity().getStringExtra("extra_article_id"));

        // After refetching with a URL no article matches, the click opens that URL as the intent's
        // data instead.
        widget.setPageUrl("https://news.example/articles/unknown");
        widget.fetchContent();
        widget.getChildAt(0).performClick();
        settleUntil("the web page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("https://news.example/articles/unknown", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void anArticleThatCannotLoadShowsTheErrorViewWhoseRetryLoadsIt() throws Exception {
        MainActivity main = launchHome();
        // Stopping the server before navigating makes the article request fail, which brings up
        // the error view.
        server.stop();
        new ActivityNavigator().openArticle(main, "a106");
        ArticleActivity article = nextActivity(ArticleActivity.class);
        View error = article.findViewById(R.id.load_article_error);
        settleUntil("the error view", () -> error.getVisibility() == View.VISIBLE);

        // restartServer keeps the device registrations, so the retried request comes from a device
        // the server already knows.
        restartServer();
        article.findViewById(R.id.reload_button).performClick();

        RecyclerView list = article.findViewById(R.id.recycler_view);
        settleUntil("the article", () -> texts(list).contains("Ferry pier gets a new waiting room"));
        assertEquals(View.GONE, error.getVisibility());
    }

    /** Opens the article through the app's navigator and waits for its related and popular lists. */
    private ArticleActivity open(MainActivity main, String id) {
        new ActivityNavigator().openArticle(main, id);
        ArticleActivity article = nextActivity(ArticleActivity.class);
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // Requiring the progress bar to be gone keeps tests from reading a list that is still
        // loading.
        settleUntil("the article " + id, () -> texts(list).containsAll(Arrays.asList("Popular news", "Popular topics"))
                && article.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return article;
    }

    /** The expiry kept with the article's row in the clip table, or null without a row. */
    private Long clipExpiry(String id) {
        // The database is opened read-only on each call and closed with the cursor by
        // try-with-resources, so no connection stays open while the app writes.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("newsreader.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT expiresAtUtc FROM clip WHERE articleId = ?", new String[] {id})) {
            // moveToFirst is false when no row exists. The boxed null lets callers wait for a row
            // to appear or to vanish.
            return row.moveToFirst() ? row.getLong(0) : null;
        }
    }

    private boolean isRead(String id) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("newsreader.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT 1 FROM read_article WHERE articleId = ?", new String[] {id})) {
            // True when at least one row for the id exists.
            return row.moveToFirst();
        }
    }

    /** Starts the stopped server again on its port, with the devices it had registered. */
    @SuppressWarnings("unchecked")
    private void restartServer() throws Exception {
        // The stopped instance is kept only so its registrations can be copied.
        NewsServer stopped = server;
        // The new server uses the same port and key as the app's resources, so the app reaches it
        // without change.
        server = NewsServer.start(HttpUrl.get(app.getString(R.string.api_base_url)).port(), app.getString(R.string.api_key));
        // The devices map is read by reflection on both instances, and the stopped server's
        // entries are copied into the new one.
        Field devices = NewsServer.class.getDeclaredField("devices");
        devices.setAccessible(true);
        ((Map<String, Object>) devices.get(server)).putAll((Map<String, Object>) devices.get(stopped));
    }
}
