package jp.co.norretra.norretra_plus.presentation.helper;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Builds the rectangle ad page of the article image carousel.
 */
public class AdViewFactory {

    /**
     * The view fills the page's width at the given height and starts loading its ad at once.
     */
    public static AdView create(Activity activity, @DimenRes int height) {
        // Uses the helper's size and ad unit, so carousel ads match the cell ads; only the layout
        // params differ.
        AdView adView = AdViewHelper.newRectAdView(activity);
        // height is a dimen resource id that is turned into pixels here.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(height)));
        // Loading starts before the view is attached to the page.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
