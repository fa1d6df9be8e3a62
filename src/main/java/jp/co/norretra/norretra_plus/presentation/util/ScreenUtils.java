package jp.co.norretra.norretra_plus.presentation.util;

import android.content.Context;

import jp.co.norretra.norretra_plus.R;

/**
 * Screen sizes in pixels, read from the context's display metrics, so they follow the current
 * orientation.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the filler row below a feed: the screen height less the pinned tab strip, so that a
     * short feed can still scroll its flexible header out of view.
     */
    public static int getBottomSpaceHeight(Context context) {
        // For example, a 1920 px screen with a 144 px tab height gives 1776 px.
        return getScreenHeight(context) - context.getResources().getDimensionPixelSize(R.dimen.tab_height);
    }
}
