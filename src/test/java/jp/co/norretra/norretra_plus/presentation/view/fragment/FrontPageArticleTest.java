/*
 * Checks that a front-page article's paragraph size follows the stored text-size setting. With
 * text_size stored as large, the lead paragraph must be 1.15 times the default paragraph
 * dimension. Choosing small from the menu must shrink it to 0.9 times, store small and check that
 * menu item.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;
import jp.co.norretra.norretra_plus.presentation.view.activity.FrontPageArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;

/** The article screen of a front page: the article in the text size of the settings. */
public class FrontPageArticleTest extends AppTest {

    private static final String LEAD = "The council approved next year's budget.";

    private static float leadSize(FrontPageArticleActivity article) {
        // Finds the list holding the lead text, then the paragraph view in that row, and returns
        // its size in pixels.
        return ((TextView) rowWith(listWith(article, LEAD), LEAD).findViewById(R.id.paragraph)).getTextSize();
    }

    @Test
    public void theArticleShowsInTheStoredTextSizeAndItsMenuChangesIt() {
        // Written with commit before the launch, so the article already reads large when it first
        // binds.
        prefs().edit().putString("text_size", "large").commit();
        MainActivity main = launchHome();
        shadowOf(app).clearNextStartedActivities();
        new ActivityNavigator().openFrontPageArticle(main, "a115");
        FrontPageArticleActivity article = nextActivity(FrontPageArticleActivity.class);
        settleUntil("the article", () -> texts(article).contains(LEAD));
        // The factors apply to the default dimension in pixels: a 16 px default gives 18.4 px for
        // large and 14.4 px for small. The 0.01 delta absorbs float rounding.
        float medium = app.getResources().getDimension(R.dimen.article_default_text_size_paragraph);
        assertTrue(texts(article).contains("Morning edition: city budget approved"));
        assertEquals(medium * 1.15f, leadSize(article), 0.01f);

        shadowOf(article).clickMenuItem(R.id.text_size_small);
        // Gives the rebind after the menu choice time to finish.
        settle(500);

        assertEquals(medium * 0.9f, leadSize(article), 0.01f);
        assertEquals("small", prefs().getString("text_size", null));
        Toolbar toolbar = article.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.text_size_small).isChecked());
    }
}
