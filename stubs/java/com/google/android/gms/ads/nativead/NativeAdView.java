// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads 20+, not served
// here): the container of a native ad's views. The real SDK tracks clicks and impressions on the
// asset views registered with it; there is no ad server here, so they are not tracked and the app's
// own click handling is left in place. setNativeAd puts the ad's main image in the MediaView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public final class NativeAdView extends FrameLayout {

    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    /** Registers the headline view (nothing is tracked here). */
    public void setHeadlineView(View view) {
    }

    /** Registers the body view (nothing is tracked here). */
    public void setBodyView(View view) {
    }

    /** Registers the call-to-action view (nothing is tracked here). */
    public void setCallToActionView(View view) {
    }

    /** Registers the icon view (nothing is tracked here). */
    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    /**
     * Links the ad to this view; its first image, when it has a drawable, goes into the media view.
     */
    public void setNativeAd(NativeAd ad) {
        if (mediaView != null && ad != null) {
            List<NativeAd.Image> images = ad.getImages();
            Drawable drawable = images != null && !images.isEmpty() ? images.get(0).getDrawable() : null;
            if (drawable != null) {
                mediaView.showImage(drawable);
            }
        }
    }
}
