/*
 * Fades a view in or out with a ViewAnimator animation lasting 200 milliseconds, started at once
 * without waiting for it to end.
 */
package jp.co.norretra.norretra_plus.presentation.util;

import android.view.View;

import com.github.florent37.viewanimator.ViewAnimator;

public class ViewVisibilityHelper {

    public static void fadeIn(View view) {
        ViewAnimator.animate(view).fadeIn().duration(200).start();
    }

    public static void fadeOut(View view) {
        ViewAnimator.animate(view).fadeOut().duration(200).start();
    }

}
