/*
 * Covers the home tabs titled "話題" and "コラム", and the TopicNewsFeedActivity a topic row opens.
 * homeTab reloads the home, selects a tab by title, and waits for a known first row. openTopic
 * builds on homeTab: it scrolls to the topic when needed and returns the activity the tap starts.
 * The tests check paging up to a fourth row with the loading row gone, a new page request after a
 * home pull-to-refresh, refreshing within a topic, the empty column row, and closing on a right
 * swipe.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.TopicNewsFeedActivity;
import org.junit.Test;

/** The topics and column tabs of the home screen, and the news feed of one topic they open. */
public class TopicsTest extends AppTest {

    /**
     * The home screen on the tab of the label, once its first row shows. The home's start-up
     * reload, which reloads every tab, is let end first.
     */
    private MainActivity homeTab(String label, String firstRow) {
        return select(reloadedHome(), label, firstRow);
    }

    /**
     * Every page title is checked, so a later match would override an earlier one. With no match
     * the current tab stays and the wait for firstRow fails.
     */
    private static MainActivity select(MainActivity main, String label, String firstRow) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (label.equals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
            }
        }
        settleUntil(firstRow + " on the " + label + " tab", () -> texts(main).contains(firstRow));
        return main;
    }

    /** Taps the topic on the tab, scrolled down to from the first one, and follows it to its news feed. */
    private TopicNewsFeedActivity openTopic(String label, String first, String topic) {
        RecyclerView topics = listWith(homeTab(label, first), first);
        // Scrolls only when the topic is not already drawn, so a topic among the first rows is
        // tapped without moving the list.
        if (!texts(topics).contains(topic)) {
            scrollUntil(topic + " on the tab", topics, () -> texts(topics).contains(topic));
        }
        // Clears started activities so the one returned is the one the tap starts.
        shadowOf(app).clearNextStartedActivities();
        rowWith(topics, topic).performClick();
        return nextActivity(TopicNewsFeedActivity.class);
    }

    private static long rows(RecyclerView list, String binder) {
        // Counts rows by binder name, used to check totals such as 4 once the second page is in.
        return rowTypes(list).stream().filter(binder::equals).count();
    }

    @Test
    public void theTopicsTabShowsTheTopicsAndATopicOpensItsNews() {
        MainActivity main = homeTab("話題", "Harbor renewal");
        // A topic's description and another topic's title both show on the tab.
        assertTrue(texts(main).containsAll(asList("Repairs and new buildings along the harbor.", "City parks")));

        shadowOf(app).clearNextStartedActivities();
        rowWith(listWith(main, "Harbor renewal"), "Harbor renewal").performClick();
        TopicNewsFeedActivity topic = nextActivity(TopicNewsFeedActivity.class);

        settleUntil("the topic's news", () -> texts(topic).containsAll(asList("Harbor renewal",
                "Harbor walkway reopens after repairs", "Ferry pier gets a new waiting room")));
    }

    @Test
    public void theColumnTabPagesTheColumnsAsTheyScroll() {
        RecyclerView columns = listWith(homeTab("コラム", "Garden notes"), "Garden notes");

        // The composition brings three columns; the fourth is the server's second page.
        scrollUntil("the second page, then the end", columns, () -> rows(columns, "TopicBinder") == 4
                && !rowTypes(columns).contains("LoadingMoreBinder"));
        // Keeps scrolling until the last column's title is drawn.
        scrollUntil("the last column", columns, () -> texts(columns).contains("Weekend walks"));
    }

    @Test
    public void afterAReloadTheColumnTabAsksForItsNextPageAgain() throws Exception {
        MainActivity main = reloadedHome();
        // Going offline before the column tab is selected makes its next-page request fail into
        // the error row, while the composition's columns still show.
        server.setOffline(true);
        RecyclerView columns = listWith(select(main, "コラム", "Garden notes"), "Garden notes");
        scrollUntil("the error row", columns, () -> texts(columns).contains("Could not load more. Tap to retry."));
        server.setOffline(false);

        SwipeRefreshLayout homeReload = main.findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(homeReload);
        settleUntil("the end of the reload", () -> !homeReload.isRefreshing());
        // Back to the top, then down again, so the list end comes into view anew after the reload.
        columns.scrollToPosition(0);
        settle(300);

        scrollUntil("the second page, then the end", columns, () -> rows(columns, "TopicBinder") == 4
                && !rowTypes(columns).contains("LoadingMoreBinder"));
    }

    @Test
    public void aTopicsNewsIsPagedAsItScrolls() {
        TopicNewsFeedActivity topic = openTopic("話題", "Harbor renewal", "Quiet trains");
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        // Waits for at least three first-page rows before scrolling for more.
        settleUntil("the first page", () -> rows(list, "NewsTopicBinder") >= 3);

        // Exactly four rows and no loading row: the second page added one and the feed has ended.
        scrollUntil("the second page, then the end", list, () -> rows(list, "NewsTopicBinder") == 4
                && !rowTypes(list).contains("LoadingMoreBinder"));
        scrollUntil("the last article", list, () -> texts(list).contains("Free check-ups at community centres"));
    }

    @Test
    public void pullToRefreshLoadsTheTopicsNewsAgain() throws Exception {
        TopicNewsFeedActivity topic = openTopic("話題", "Harbor renewal", "Harbor renewal");
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        // This topic's feed has two news rows.
        settleUntil("the topic's news", () -> rows(list, "NewsTopicBinder") == 2);
        SwipeRefreshLayout refresh = topic.findViewById(R.id.swipe_refresh_layout);

        pullToRefresh(refresh);

        settleUntil("the end of the refresh", () -> !refresh.isRefreshing());
        // Still two after the refresh, so the refresh replaced the rows rather than appending
        // them.
        assertEquals(2, rows(list, "NewsTopicBinder"));
    }

    @Test
    public void anEmptyColumnShowsTheNoArticleRow() {
        TopicNewsFeedActivity column = openTopic("コラム", "Garden notes", "Reader letters");
        RecyclerView list = column.findViewById(R.id.recycler_view);

        // The list holds the NoArticleBinder row and nothing else.
        settleUntil("the no-article row",
                () -> rowTypes(list).equals(Collections.singletonList("NoArticleBinder")));
        // The column's title still shows on the screen even though its list is empty.
        assertTrue(texts(column).contains("Reader letters"));
    }

    @Test
    public void aSwipeToTheRightClosesTheTopicsNews() {
        TopicNewsFeedActivity topic = openTopic("話題", "Harbor renewal", "Harbor renewal");
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        settleUntil("the topic's news", () -> rows(list, "NewsTopicBinder") == 2);

        swipeRight(list);

        // Checked right after the swipe, with no settle, so the swipe must start finishing
        // directly.
        assertTrue(topic.isFinishing());
    }
}
