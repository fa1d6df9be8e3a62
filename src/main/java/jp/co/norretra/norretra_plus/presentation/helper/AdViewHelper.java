package jp.co.norretra.norretra_plus.presentation.helper;

import android.app.Activity;

import androidx.annotation.DimenRes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds the AdMob rectangle (300x250) ad views of the feed and article cells. Each view starts
 * loading its ad as soon as it is built.
 */
public class AdViewHelper {

    /**
     * Google's published test ad unit for banner and rectangle ads: the app's own ad unit ids are
     * not in the sources.
     */
    static final String RECT_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Always padded; behaves exactly like createInFeedB5AdView.
     */
    public static AdView createAdView(Activity activity, @DimenRes int sidePadding) {
        return createPaddedAdView(activity, sidePadding, true);
    }

    /**
     * Same result as createAdView.
     */
    public static AdView createInFeedB5AdView(Activity activity, @DimenRes int sidePadding) {
        return createPaddedAdView(activity, sidePadding, true);
    }

    /**
     * The padding is applied only when withSidePadding is true; otherwise the ad spans the cell
     * edge to edge.
     */
    public static AdView createInLongBodyAdView(Activity activity, @DimenRes int sidePadding, boolean withSidePadding) {
        return createPaddedAdView(activity, sidePadding, withSidePadding);
    }

    /**
     * sidePadding is a dimen resource id, looked up only when padding is applied.
     */
    private static AdView createPaddedAdView(Activity activity, @DimenRes int sidePadding, boolean withSidePadding) {
        AdView adView = newRectAdView(activity);
        if (withSidePadding) {
            int padding = activity.getResources().getDimensionPixelSize(sidePadding);
            // Only the left and right edges are padded; top and bottom stay 0.
            adView.setPadding(padding, 0, padding, 0);
        }
        // The request goes out only after size, unit and padding are all set.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * A rectangle ad view with its size and unit set, not yet loading.
     */
    static AdView newRectAdView(Activity activity) {
        AdView adView = new AdView(activity);
        // Size and ad unit must both be set before loadAd, which AdView requires.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(RECT_AD_UNIT_ID);
        return adView;
    }
}
