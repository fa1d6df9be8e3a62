/*
 * Clips three articles through their article screens, then checks that the last home tab lists the
 * clips newest first and picks up a new clip on resume. The home is built with an
 * ActivityController instead of launch so the test can pause and resume it. clip opens each
 * article from main, taps clip_fab, and waits for the article_clip toast before going on.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The clip tab (ClipFeedFragment with BookmarkPresenter), the last tab of the home screen. */
@Config(qualifiers = "h3000dp")
public class ClipFeedTest extends AppTest {

    /**
     * The three headlines assertHeads filters the list down to, for articles a101, a102 and a103.
     */
    private static final String A101 = "Cold front expected over the weekend";
    private static final String A102 = "Bus timetable changes from next month";
    private static final String A103 = "Libraries extend opening hours";

    @Test
    public void theClipTabListsTheClipsNewestFirstAndRefreshesOnResume() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity main = home.get();
        settleUntil("the home tabs", () -> texts(main).contains("Top news"));
        // a102 is clipped before a101, so the expected order A101, A102 is newest first, not id
        // order.
        clip(main, "a102");
        clip(main, "a101");

        ViewPager pager = main.findViewById(R.id.view_pager);
        // With false the pager jumps to the last tab without a smooth scroll.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settleUntil("the clip tab", () -> ((FeedPagerAdapter) pager.getAdapter()).getItemAt(pager.getCurrentItem()) != null);
        RecyclerView clips = ((FeedPagerAdapter) pager.getAdapter()).getItemAt(pager.getCurrentItem()).getView()
                .findViewById(R.id.recycler_view);
        settleUntil("the clips", () -> texts(clips).contains(A102));
        assertHeads(clips, A101, A102);

        clip(main, "a103");
        // The list was built before A103 was clipped, so only the pause and resume can bring it
        // in.
        home.pause().resume();

        settleUntil("the new clip", () -> texts(clips).contains(A103));
        assertHeads(clips, A103, A101, A102);
    }

    /** Clips the article from its screen, as the clip button does. */
    private void clip(MainActivity main, String id) {
        ArticleActivity.startArticle(main, id);
        ArticleActivity article = nextActivity(ArticleActivity.class);
        View button = article.findViewById(R.id.clip_fab);
        // Waits for both visibility and a click listener, since a click before the listener is set
        // does nothing.
        settleUntil("the clip button", () -> button.getVisibility() == View.VISIBLE && button.hasOnClickListeners());
        button.performClick();
        settleUntil("the clip of " + id, () -> app.getString(R.string.article_clip).equals(ShadowToast.getTextOfLatestToast()));
        // Resets the toast so the next clip's wait cannot match the toast just shown.
        ShadowToast.reset();
    }

    /** The article titles the list shows, in order. */
    private static void assertHeads(RecyclerView list, String... heads) {
        List<String> texts = texts(list);
        // Keeps only the three clip headlines, still in list order, dropping every other row's
        // text.
        texts.retainAll(Arrays.asList(A101, A102, A103));
        assertEquals(Arrays.asList(heads), texts);
    }
}
