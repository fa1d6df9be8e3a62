// Stand-in for glide-transformations' jp.wasabeef.glide.transformations.CropTransformation, 2.0.x API
// for Glide 3 (not served): scales a bitmap to cover width x height and crops the overflow, keeping
// the top, centre or bottom.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * The result is exactly width x height (a size of 0 takes the source's). The source is scaled by
 * the larger of the two ratios, centred horizontally, and placed vertically by cropType.
 */
public class CropTransformation implements Transformation<Bitmap> {

    /**
     * Which part of the image stays visible when its height is cropped.
     */
    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    private final BitmapPool bitmapPool;
    private final int width;
    private final int height;
    private final CropType cropType;

    public CropTransformation(Context context, int width, int height, CropType cropType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int targetWidth = width == 0 ? source.getWidth() : width;
        int targetHeight = height == 0 ? source.getHeight() : height;
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap bitmap = bitmapPool.get(targetWidth, targetHeight, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);
        }

        float scale = Math.max((float) targetWidth / source.getWidth(),
                (float) targetHeight / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (targetWidth - scaledWidth) / 2;
        float top;
        switch (cropType) {
            case TOP:
                top = 0;
                break;
            case BOTTOM:
                top = targetHeight - scaledHeight;
                break;
            default:
                top = (targetHeight - scaledHeight) / 2;
                break;
        }
        RectF target = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        new Canvas(bitmap).drawBitmap(source, null, target, null);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Glide's cache key part: equal for transformations that give the same result.
     */
    @Override
    public String getId() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }
}
