/*
 * Covers paging on a category tab, reached by selecting pager item 2. The first page comes with
 * the composition, and each later page is fetched when the LoadingMoreBinder row at the list end
 * is reached. The tests check four things: pages arrive without duplicates until that row goes
 * away; a failed fetch turns it into ERROR_ROW; a home pull-to-refresh lets the next page be
 * requested again; and an article marked deleted in the server's changes drops from the first
 * page.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A category tab (CategoryFeedFragment with TopicPresenter): its first page comes from the
 * composition, the next ones from GET feeds/{id}/entries?lt= as the list reaches its end. The screen
 * is tall enough for the whole feed, so the end is reached without scrolling.
 */
@Config(qualifiers = "h2400dp")
public class CategoryFeedTest extends AppTest {

    /**
     * Text of the row that replaces the loading row after a failed page fetch.
     */
    private static final String ERROR_ROW = "Could not load more. Tap to retry.";

    @Test
    public void atTheEndOfTheListTheNextPageLoadsByTheCursorUntilTheFeedEnds() {
        MainActivity main = reloadedHome();
        RecyclerView list = townLife(main);
        // The loading row is already at the end, since the h2400dp screen keeps the list end in
        // view.
        assertTrue(rowTypes(list).contains("LoadingMoreBinder"));

        // Town life has a108, a109, a110 on its first page and a104 on the second.
        settleUntil("the second page", () -> texts(list).contains("Harbor walkway reopens after repairs"));
        // Waits for the loading row to disappear, which marks the end of the feed.
        settleUntil("the end of the feed", () -> !rowTypes(list).contains("LoadingMoreBinder"));
        List<String> texts = texts(list);
        for (String head : new String[] {"New playground opens in the east park", "Volunteers clean up the riverbank",
                "Market hall adds weekday stalls", "Harbor walkway reopens after repairs"}) {
            // Each headline appears exactly once, so no page was appended twice.
            assertEquals(head, 1, Collections.frequency(texts, head));
        }
    }

    @Test
    public void whenTheServerFailsTheLoadingRowTurnsIntoItsErrorRow() {
        MainActivity main = reloadedHome();
        // Stopping the server before the tab is selected makes the next-page request fail. The
        // first page, taken from the composition already loaded, still shows.
        server.stop();
        RecyclerView list = townLife(main);

        settleUntil("the error row", () -> texts(list).contains(ERROR_ROW));
        assertTrue(texts(list).contains("Market hall adds weekday stalls"));
        assertFalse(texts(list).contains("Harbor walkway reopens after repairs"));
    }

    /**
     * The h470dp screen is short, so the list end is reached only by scrolling, which scrollUntil
     * does.
     */
    @Test
    @Config(qualifiers = "h470dp")
    public void afterAReloadTheEndOfTheListAsksForTheNextPageAgain() throws Exception {
        MainActivity main = reloadedHome();
        SwipeRefreshLayout homeReload = main.findViewById(R.id.swipe_refresh_layout);
        // setOffline rather than stop, so the server can answer again for the reload.
        server.setOffline(true);
        RecyclerView list = townLife(main);
        scrollUntil("the error row", list, () -> texts(list).contains(ERROR_ROW));
        server.setOffline(false);

        pullToRefresh(homeReload);
        settleUntil("the end of the reload", () -> !homeReload.isRefreshing());
        // Back to the top, then down again, so the list end comes into view anew after the reload
        // and must trigger a fresh page request.
        list.scrollToPosition(0);
        settle(300);

        scrollUntil("the second page, then the end", list, () -> texts(list).contains("Harbor walkway reopens after repairs")
                && !rowTypes(list).contains("LoadingMoreBinder"));
        // A single copy: the reload must not leave the earlier page plus a new one.
        assertEquals(1, Collections.frequency(texts(list), "Harbor walkway reopens after repairs"));
    }

    @Test
    public void aDeletedArticleIsGoneFromTheFirstPage() throws Exception {
        // A change entry marking a109 as deleted, added to the server's article changes before the
        // home loads.
        JsonObject deleted = new JsonObject();
        deleted.addProperty("target_id", "a109");
        deleted.addProperty("context", "deleted");
        deleted.addProperty("created_at", 1700002000L);
        serverChanges().getAsJsonArray("articles").add(deleted);

        RecyclerView list = townLife(reloadedHome());

        settleUntil("the first page", () -> texts(list).contains("Market hall adds weekday stalls"));
        assertTrue(texts(list).contains("New playground opens in the east park"));
        // a109's headline is missing while the other first-page articles show.
        assertFalse(texts(list).contains("Volunteers clean up the riverbank"));
    }

    /** Selects the Town life tab and gives its list. */
    private static RecyclerView townLife(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // The list is looked up inside this page's view, since other tabs' pages also hold a
        // recycler_view.
        View page = ((FeedPagerAdapter) pager.getAdapter()).getItemAt(2).getView();
        return page.findViewById(R.id.recycler_view);
    }
}
