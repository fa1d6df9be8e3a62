/*
 * Glide target that shows a loaded bitmap in an ImageView sized to the full screen width while
 * keeping the bitmap's aspect ratio.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;

public class ImageViewTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private Context context;
    private ImageView imageView;

    public ImageViewTarget(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> c) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // This is height divided by width, whatever the name says. A 400x300 bitmap gives 0.75, so
        // on a 1080-pixel-wide screen the view becomes 1080 by 810.
        float widthRatio = ((float)resource.getHeight()) / resource.getWidth();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = Math.round(screenWidth * widthRatio);
        layoutParams.width = screenWidth;
        // The params are set back on the view so it requests a layout with the new size.
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(resource);
    }
}
