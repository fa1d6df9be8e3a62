package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import org.junit.Test;
import org.robolectric.annotation.Config;
import uk.co.senab.photoview.PhotoView;

/**
 * The image viewer (ImageViewerActivity with ImageViewerFragment and ImageViewerPresenter),
 * opened from the media carousel of article a101: two images, then a video.
 */
@Config(qualifiers = "h3000dp")
public class ImageViewerActivityTest extends AppTest {

    @Test
    public void opensAtTheTappedImageSwipesWithCaptionsAndATapTogglesTheOverlay() {
        // Page 1 is the second image. The title counts images only, so it reads "2 / 2" though the
        // carousel also holds the video and an ad page.
        page(carousel(), 1).findViewById(R.id.article_image_content).performClick();
        ImageViewerActivity viewer = nextActivity(ImageViewerActivity.class);
        ViewPager pages = viewer.findViewById(R.id.view_pager);
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        assertEquals("2 / 2", toolbar.getTitle().toString());
        assertEquals("A thermometer at the station", caption(pages));

        // Swiped back to the first image (without the scroll animation, which runs only on drawing).
        pages.setCurrentItem(0, false);
        // Lets the page change reach the toolbar and caption.
        settle(300);
        assertEquals("1 / 2", toolbar.getTitle().toString());
        assertEquals("Clouds gather over the river", caption(pages));

        // The tap listener is called directly, and a tap fades the toolbar, indicator and
        // description to 0.
        PhotoView photo = current(pages).findViewById(R.id.photo_view);
        photo.getOnViewTapListener().onViewTap(photo, 10, 10);
        // Settles until the fade has ended.
        settle(500);
        assertEquals(0f, toolbar.getAlpha(), 0f);
        assertEquals(0f, viewer.findViewById(R.id.indicator).getAlpha(), 0f);
        assertEquals(0f, current(pages).findViewById(R.id.description).getAlpha(), 0f);
        // A second tap brings the overlay back.
        photo.getOnViewTapListener().onViewTap(photo, 10, 10);
        settle(500);
        assertEquals(1f, toolbar.getAlpha(), 0f);
    }

    @Test
    public void aVideoInTheCarouselOpensItsUrlInstead() {
        // Page 2 is the video, which opens no viewer.
        page(carousel(), 2).findViewById(R.id.article_image_content).performClick();

        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://video.news.example/a101-1.mp4", video.getDataString());
    }

    /** The media carousel of article a101, opened from the home screen. */
    private ViewPager carousel() {
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.openArticle(launchHome(), "a101");
        ArticleActivity article = nextActivity(ArticleActivity.class);
        RecyclerView list = article.findViewById(R.id.recycler_view);
        settleUntil("the carousel", () -> rowTypes(list).contains("ArticleMediaCarouselBinder")
                && article.findViewById(R.id.carousel) != null);
        return article.findViewById(R.id.carousel);
    }

    /** The carousel's page at the position: the pages are built in order, from the first one shown. */
    private static View page(ViewPager carousel, int position) {
        // The child index matches the position only while the pages are still in build order, so
        // this is used right after the carousel is built.
        return carousel.getChildAt(position);
    }

    /** The page the viewer shows now. */
    private static View current(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page in view is the one whose left edge sits at the pager's scroll offset, since
            // the other pages are offset by a page width.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        // Fails the test instead of returning a page that is not in view.
        throw new AssertionError("no page in view");
    }

    private static String caption(ViewPager pages) {
        return ((TextView) current(pages).findViewById(R.id.caption)).getText().toString();
    }
}
