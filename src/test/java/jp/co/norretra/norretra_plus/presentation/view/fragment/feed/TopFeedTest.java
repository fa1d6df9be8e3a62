/*
 * Checks the first home tab's list. It verifies the exact row order: new arrivals, an ad slot,
 * today's front page, popular news, popular topics and the rect ad spaces. It also verifies that
 * tapping a news row starts ArticleActivity and that the returned result inserts a
 * related-articles carousel just below that row. topFeed takes the list from pager item 0 without
 * selecting it.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The top ("general") feed tab: NewsFeedFragment with NewsPresenter and the related-articles presenter. */
@Config(qualifiers = "h2400dp")
public class TopFeedTest extends AppTest {

    @Test
    public void newArrivalsThenTodaysFrontPageAndPopularNewsAndTopicsWithTheAdSlotsBetween() {
        // The preview shows the composition's first front page when it is of the current year.
        server.composition().getAsJsonObject("frontpage").getAsJsonArray("items").get(0).getAsJsonObject()
                .addProperty("year", Calendar.getInstance().get(Calendar.YEAR));
        RecyclerView list = topFeed(launchHome());
        // The wait needs the first AdMob row at position 4 and two "Advertisement" texts, so the
        // ads have loaded before the exact row list is compared.
        settleUntil("the ads", () -> rowTypes(list).indexOf("AdMobSingleBinder") == 4
                && Collections.frequency(texts(list), "Advertisement") == 2);

        // Only the first 20 rows are compared; anything after them may vary.
        assertEquals(Arrays.asList("DummyHeaderBinder", "NewsSingleBinder", "NewsSingleBinder", "NewsSingleBinder",
                "AdMobSingleBinder", "SpaceBinder", "RectAdBinder",
                "TitleHeaderWithIconBinder", "FrontPageBinder", "ReadMoreBinder",
                "TitleHeaderBinder", "NewsSingleBinder", "NewsSingleBinder", "AdMobSingleBinder",
                "TitleHeaderWithIconBinder", "TopicsPopularCarouselBinder", "ReadMoreBinder",
                "SpaceBinder", "RectAdBinder", "SpaceBinder"), rowTypes(list).subList(0, 20));
        List<String> texts = texts(list);
        // Other texts may appear between the expected ones, and a text may repeat: "Libraries
        // extend opening hours" shows in the new arrivals and again under popular news.
        assertInOrder(texts, "Cold front expected over the weekend", "Bus timetable changes from next month",
                "Libraries extend opening hours", "Advertisement", app.getString(R.string.title_front_page),
                "Popular news", "Libraries extend opening hours",
                "Free check-ups at community centres", "Advertisement", "Popular topics", "City parks", "More topics");

        // Rows bound again to new holders, as after recycling: the topics carousel shows its pages again.
        list.setAdapter(list.getAdapter());
        settle(300);
        assertTrue(texts(list).contains("City parks"));
    }

    @Test
    public void aTappedItemOpensItsArticleAndItsRelatedArticlesShowUnderIt() {
        MainActivity main = launchHome();
        RecyclerView list = topFeed(main);
        settleUntil("the new arrivals", () -> texts(list).contains("Cold front expected over the weekend"));

        View row = rowWith(list, "Cold front expected over the weekend");
        int position = list.getChildAdapterPosition(row);
        row.performClick();
        // The article is read right after the click, with no settle, so the click must start it
        // directly.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a101", started.getStringExtra("extra_article_id"));

        // Delivers RESULT_OK for the article intent to main, as returning from the article screen
        // would; the carousel is inserted only after this.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, new Intent());
        settleUntil("the related carousel", () -> rowTypes(list).contains("NewsRelatedCarouselBinder"));
        // The carousel is the row right after the tapped one.
        assertEquals(position + 1, rowTypes(list).indexOf("NewsRelatedCarouselBinder"));
        settleUntil("its articles", () -> texts(list).containsAll(
                Arrays.asList("Free check-ups at community centres", "Students build a small weather station")));
    }

    private static RecyclerView topFeed(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((FeedPagerAdapter) pager.getAdapter()).getItemAt(0).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Searches for each expected text only after the previous match. For example, with texts [A,
     * B, A] and expected A, A, the first A is found at 0 and from becomes 1. The second A is found
     * at 1 in [B, A], so from becomes 3. A text not found after from fails, reporting from and the
     * whole list.
     */
    private static void assertInOrder(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            int at = texts.subList(from, texts.size()).indexOf(text);
            assertTrue(text + " after position " + from + " in " + texts, at >= 0);
            // at counts from the start of the sublist, so from advances by at + 1 to get past the
            // match.
            from += at + 1;
        }
    }
}
