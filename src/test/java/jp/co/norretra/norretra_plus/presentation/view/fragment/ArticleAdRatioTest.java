/*
 * Checks that two remote-config ratios decide which ads article a106 shows. With both at 100, the
 * B5 slot holds the native rectangle binder and no ad view loses its padding. With both at 0, the
 * slot is a plain RectAdBinder and exactly one ad view has zero left padding. openArticle opens
 * the article anew after each setting and waits until its ad rows are in. b5 reads the slot's row
 * type, and unpaddedAdViews counts ad views in the tree whose left padding is zero.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The article's ad choices drawn against the remote-config ratios: b5BannerRatio
 * (RandomPercentTask) picks the native or the banner rectangle for the B5 slot, bannerRatioJX
 * (RandomPercentCheckTask) whether the long-body ad (a106's body is over 480 characters) keeps
 * its side padding.
 */
@Config(qualifiers = "h3000dp")
public class ArticleAdRatioTest extends AppTest {

    @Test
    public void theRemoteConfigRatiosChooseTheArticlesAdKinds() throws Exception {
        // One home launch serves both openings; only the config changes between them.
        MainActivity main = launchHome();

        // The values 100 and 0 make each draw come out one way, so the assertions do not depend on
        // chance.
        remoteConfig("b5BannerRatio", "100");
        remoteConfig("bannerRatioJX", "100");
        RecyclerView always = openArticle(main, "a106");
        assertEquals("AdMobB5NativeRectAdBinder", b5(always));
        assertEquals(0, unpaddedAdViews(always));

        remoteConfig("b5BannerRatio", "0");
        remoteConfig("bannerRatioJX", "0");
        RecyclerView never = openArticle(main, "a106");
        assertEquals("RectAdBinder", b5(never));
        assertEquals(1, unpaddedAdViews(never));
    }

    private RecyclerView openArticle(MainActivity main, String articleId) {
        ArticleActivity.startArticle(main, articleId);
        ArticleActivity article = nextActivity(ArticleActivity.class);
        RecyclerView list = article.findViewById(R.id.recycler_view);
        // Waits for the closing ad row and for a second RectAdBinder row. lastIndexOf exceeds
        // indexOf only when the type appears at least twice.
        settleUntil("the article's ads", () -> rowTypes(list).contains("TaboolaAdBinder")
                && rowTypes(list).lastIndexOf("RectAdBinder") > rowTypes(list).indexOf("RectAdBinder"));
        // Extra time so the ad views have their final padding before counting.
        settle(300);
        return list;
    }

    /** The B5 slot: the ad row before the Taboola row at the end. */
    private static String b5(RecyclerView list) {
        List<String> rows = rowTypes(list);
        // Two rows before the closing ad row. For rows [..., X, Y, closing] this returns X.
        // openArticle has already made sure the closing row is present.
        return rows.get(rows.indexOf("TaboolaAdBinder") - 2);
    }

    private static int unpaddedAdViews(View view) {
        // An AdView counts as a leaf, and its children are not searched. It counts only when its
        // left padding is exactly zero.
        if (view instanceof AdView) {
            return view.getPaddingLeft() == 0 ? 1 : 0;
        }
        int count = 0;
        // Recurses depth first through every child. Views that are neither ads nor groups add
        // zero.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += unpaddedAdViews(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
