/*
 * Tests the home screen after launchHome. It covers tab order and the header colour that follows
 * the selected tab, the toolbar menu and home icon, and pull to refresh against server data the
 * test changes. It also covers the notice bar for the first server message. headerColour reads the
 * header's ColorDrawable, page returns the root view of the adapter's fragment at a position, and
 * isRead queries the app's database file. runAnimations advances the main looper, so colour
 * transitions are over before a check.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.NotificationFeedActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.SettingActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The home screen (FeedTabFragment with HomePresenter): tabs, header, menu, pull to refresh, notice bar. */
@Config(qualifiers = "h2400dp")
public class HomeScreenTest extends AppTest {

    @Test
    public void tabsComeInFeedTypeOrderWithTheCategoriesAfterTopicsAndTheHeaderTakesTheSelectedTabsColour() {
        MainActivity main = launchHome();

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        // The whole list is compared, so both the order and the count of seven tabs matter.
        assertEquals(Arrays.asList("Top news", "話題", "Town life", "Science", "コラム", "紙面", "クリップ"), names);
        runAnimations();
        // Checked after the animations run, so the check sees the final colour and not one in
        // between.
        assertEquals(0xff2f5d8a, headerColour(main));

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        runAnimations();
        assertEquals(0xff6a2f8a, headerColour(main));
        assertEquals(0xff6a2f8a, main.getWindow().getStatusBarColor());
    }

    @Test
    public void theMenuOpensNotificationsAndSettingsAndTheHomeIconReloads() {
        MainActivity main = launchHome();

        // Each menu click is checked at once, so each getNextStartedActivity reads the activity
        // that click started.
        shadowOf(main).clickMenuItem(R.id.notification);
        assertEquals(NotificationFeedActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.setting);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout);
        // Waits for the start-up sync to end first. A refreshing state afterwards can then only
        // come from the icon click.
        settleUntil("the start-up sync", () -> !refresh.isRefreshing());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The home icon is found as an ImageButton child of the toolbar rather than by id, and
        // each such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(refresh.isRefreshing());
        settleUntil("the reload", () -> !refresh.isRefreshing());
    }

    @Test
    public void pullToRefreshBringsTheServersChangedArticleAndDropsItsDeletedOne() throws Exception {
        MainActivity main = launchHome();
        // The page view is held and its texts re-read after the refresh, so the same view must
        // update in place.
        View top = page(main, 0);
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout);
        settleUntil("the top feed", () -> !refresh.isRefreshing()
                && texts(top).contains("Bus timetable changes from next month"));

        // The server changes a102 (its change record is already in changes.json) and deletes a103.
        serverArticles().get("a102").addProperty("head", "Bus timetable changes postponed");
        // The change record names a103 as its target and deleted as its context.
        JsonObject deleted = new JsonObject();
        deleted.addProperty("target_id", "a103");
        deleted.addProperty("context", "deleted");
        deleted.addProperty("created_at", 1700002000L);
        serverChanges().getAsJsonArray("articles").add(deleted);

        pullToRefresh(refresh);
        // Waiting for the new head shows the refresh went through before checking what is gone.
        settleUntil("the refreshed top feed", () -> texts(top).contains("Bus timetable changes postponed"));

        // The old a102 head and the deleted article must both be gone, while an untouched article
        // stays.
        assertFalse(texts(top).contains("Bus timetable changes from next month"));
        assertFalse(texts(top).contains("Libraries extend opening hours"));
        assertTrue(texts(top).contains("Cold front expected over the weekend"));
        settleUntil("the refresh end", () -> !refresh.isRefreshing());
    }

    @Test
    public void theFirstServerMessageShowsAtTheBottomAndATapOpensItsArticle() {
        MainActivity main = launchHome();
        View bar = main.findViewById(R.id.bottom_notification);
        // The bar starts hidden and becomes visible once the server message arrives.
        settleUntil("the notice bar", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Weather", "A cold front is expected this weekend."), texts(bar));

        tap(bar);
        settleUntil("the article", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a101", started.getStringExtra("extra_article_id"));
        // The tap also hides the bar.
        assertEquals(View.GONE, bar.getVisibility());
        settleUntil("a101 read", () -> isRead("a101"));
    }

    private static void runAnimations() {
        settle(200);
        // idleFor moves the paused main looper's clock ahead two seconds, so delayed animation
        // frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int headerColour(MainActivity main) {
        return ((ColorDrawable) main.findViewById(R.id.image_background).getBackground()).getColor();
    }

    private static View page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((FeedPagerAdapter) pager.getAdapter()).getItemAt(position).getView();
    }

    private boolean isRead(String articleId) {
        // Opens the database read-only and counts any row for the id as read. Both resources close
        // on each poll.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("newsreader.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT articleId FROM read_article WHERE articleId = ?",
                     new String[] {articleId})) {
            return cursor.moveToFirst();
        }
    }
}
