// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads 20+, not served
// here): a loaded native ad's assets. AdLoader makes the only kind there is here, a placeholder.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The icon, or null when the ad has none. */
    public abstract Image getIcon();

    public abstract List<Image> getImages();

    /**
     * An image asset: a drawable (null when only URLs were asked for) and its URL (may be null).
     */
    public abstract static class Image {

        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    /**
     * Told of each native ad an AdLoader has loaded, on the main thread.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
