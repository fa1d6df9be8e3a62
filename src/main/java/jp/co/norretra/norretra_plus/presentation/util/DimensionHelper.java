package jp.co.norretra.norretra_plus.presentation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Reads dimension and bitmap resources through the given context.
 */
public class DimensionHelper {

    /**
     * The exact value in pixels, e.g. for corner radii and page margins.
     */
    public static float getDimension(Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    /**
     * The value rounded to whole pixels; a non-zero size gives at least 1 px.
     */
    public static int getPixelSize(Context context, @DimenRes int dimenRes) {
        // For example, 1.4 px gives 1, 1.6 px gives 2, and 0.3 px gives 1 rather than 0.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Decodes a bitmap (PNG) drawable; returns null when the resource is not a bitmap.
     */
    public static Bitmap getBitmap(Context context, @DrawableRes int drawableRes) {
        // Each call decodes a new Bitmap.
        return BitmapFactory.decodeResource(context.getResources(), drawableRes);
    }
}
