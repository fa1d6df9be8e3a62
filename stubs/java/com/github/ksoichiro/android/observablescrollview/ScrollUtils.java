// Stand-in for ksoichiro observablescrollview's ScrollUtils (the served AAR is built on the old
// support library): small helpers for scroll-driven layouts.
package com.github.ksoichiro.android.observablescrollview;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Static helpers.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * value limited to the range minValue..maxValue.
     */
    public static float getFloat(float value, float minValue, float maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }

    /**
     * Runs runnable once, after the next global layout of view's tree.
     */
    public static void addOnGlobalLayoutListener(final View view, final Runnable runnable) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }
}
