package jp.co.norretra.norretra_plus.presentation.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Tints the home header image with the selected tab's colour. The colour is multiplied into the
 * image, so its light areas take the colour and its dark areas stay dark.
 */
public class HeaderTintTransformation extends BitmapTransformation {

    @ColorInt
    private final int color;

    public HeaderTintTransformation(Context context, @ColorInt int color) {
        super(context);
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // getConfig can return null, and ARGB_8888 then gives the pool and createBitmap a usable
        // config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;

        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // MULTIPLY gives each channel as source × colour / 255. For example, a white 255 with a
        // colour channel of 128 gives 128, and black 0 stays 0.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        // Drawn at 0,0 with no scaling, since result has the same size as the source.
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);

        return result;
    }

    /**
     * Includes the colour, so Glide caches each tab's tinted header separately.
     */
    @Override
    public String getId() {
        // color is an int, so opaque red 0xFFFF0000 appears in the id as -65536.
        return "HeaderTintTransformation(color=" + color + ")";
    }
}
