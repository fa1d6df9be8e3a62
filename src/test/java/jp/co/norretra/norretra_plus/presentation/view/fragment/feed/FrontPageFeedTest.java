/*
 * Covers the tab titled "紙面". Its list shows today's front page above front pages of the same day
 * in past years. Today's page is the server's first front page when its year is the current one.
 * Each test edits the server composition's frontpage items before launching, then checks one of:
 * section order, the 2:1 image height, a title opening FrontPageArticleActivity and turning gray
 * once read, an image opening ImageViewerActivity with its media list, or dummy rows when there
 * are no items.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;

import java.util.Calendar;
import java.util.List;

import app.news.model.MediaItem;
import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.FrontPageArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.ImageViewerActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/**
 * The front-page tab: today's front page (the server's first one, when it is of this year) and
 * the same day in past years.
 */
public class FrontPageFeedTest extends AppTest {

    private static final String TITLE = "Morning edition: city budget approved";

    private JsonArray frontPages() {
        // Edits go straight into the composition the server serves, so they must happen before
        // launchHome.
        return server.composition().getAsJsonObject("frontpage").getAsJsonArray("items");
    }

    /** The server's first front page (14 November) dated this year, so it is today's. */
    private void firstFrontPageOfThisYear() {
        // The year is read at run time, so the item counts as today's whenever the test runs.
        frontPages().get(0).getAsJsonObject().addProperty("year", Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Checks every page title instead of using a fixed index. If none matches, no tab is selected
     * and the wait for row fails. Clearing started activities afterwards means later checks see
     * only what the test's tap starts.
     */
    private MainActivity frontPageTab(String row) {
        MainActivity main = launchHome();
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("紙面".equals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
            }
        }
        settleUntil(row + " on the front-page tab", () -> texts(main).contains(row));
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    @Test
    public void todaysFrontPageComesFirstThenTheSameDayInPastYears() {
        firstFrontPageOfThisYear();
        MainActivity main = frontPageTab(TITLE);

        List<String> texts = texts(listWith(main, TITLE));
        int today = texts.indexOf("Today's front page");
        int past = texts.indexOf("Front pages of this day in past years");
        // A missing text has index -1 and fails a bound. For example, with no "Today's front
        // page", today is -1, so 0 <= today is false.
        assertTrue(texts.toString(), 0 <= today && today < texts.indexOf(TITLE) && texts.indexOf(TITLE) < past);
        // The other front page must come after the past-years header.
        assertTrue(texts.toString(), past < texts.indexOf("Morning edition: new cycle lanes planned"));

        // A later layout pass keeps a front-page image half as high as it is wide.
        View image = listWith(main, TITLE).findViewById(R.id.thumbnail);
        image.requestLayout();
        settle(200);
        // Uses integer division: an image 1001 pixels wide must be 500 high.
        assertEquals(image.getWidth() / 2, image.getHeight());
    }

    @Test
    public void aTitleOpensItsFrontPageArticleAndIsMarkedRead() {
        MainActivity main = frontPageTab(TITLE);
        RecyclerView list = listWith(main, TITLE);

        rowWith(list, TITLE).performClick();
        settle(500);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FrontPageArticleActivity.class.getName(), started.getComponent().getClassName());
        FrontPageArticleActivity article = launch(FrontPageArticleActivity.class, started);
        settleUntil("the article", () -> texts(article).contains("The council approved next year's budget."));
        // Drawn again from the stored read marks.
        list.getAdapter().notifyDataSetChanged();
        settle(300);
        // The opened title is gray, while the unopened one stays black.
        assertEquals(ContextCompat.getColor(app, R.color.gray),
                ((TextView) rowWith(list, TITLE).findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.black), ((TextView) rowWith(list,
                "Morning edition: new cycle lanes planned").findViewById(R.id.title)).getCurrentTextColor());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anImageOpensTheImageViewer() {
        MainActivity main = frontPageTab(TITLE);
        RecyclerView list = listWith(main, TITLE);
        int titleRow = list.getChildAdapterPosition(rowWith(list, TITLE));

        // The image row sits directly above the title row, hence titleRow - 1.
        list.findViewHolderForAdapterPosition(titleRow - 1).itemView.findViewById(R.id.image_wrapper).performClick();
        settle(300);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), started.getComponent().getClassName());
        // The viewer receives the images as a serializable MediaItem list under extra_media_list,
        // so the cast is unchecked.
        List<MediaItem> images = (List<MediaItem>) started.getSerializableExtra("extra_media_list");
        assertEquals("https://img.news.example/frontpage/20231114.jpg", images.get(0).getUrl());
        ImageViewerActivity viewer = launch(ImageViewerActivity.class, started);
        settleUntil("the front page in the viewer", () -> texts(viewer).contains("Front page of 14 November"));
    }

    @Test
    public void withNoFrontPageTheDummyRowSaysThereAreNoArticles() {
        // Index 1 is removed before index 0, so the second removal still finds its item where
        // expected. With both gone, only the dummy header and dummy feed rows are left.
        frontPages().remove(1);
        frontPages().remove(0);
        MainActivity main = frontPageTab("No articles");
        // An extra second for late rows before the row types are compared.
        settle(1000);

        RecyclerView list = listWith(main, "No articles");
        assertEquals(asList("DummyHeaderBinder", "DummyFeedBinder"), rowTypes(list));
        View message = rowWith(list, "No articles").findViewById(R.id.no_article);
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
