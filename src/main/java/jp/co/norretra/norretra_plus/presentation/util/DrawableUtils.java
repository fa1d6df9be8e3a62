package jp.co.norretra.norretra_plus.presentation.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Drawable helpers for views.
 */
public class DrawableUtils {

    /**
     * Replaces the view's background; a null drawable removes it.
     */
    public static void setBackground(View view, Drawable drawable) {
        // ViewCompat picks the background setter that fits the running API level.
        ViewCompat.setBackground(view, drawable);
    }
}
