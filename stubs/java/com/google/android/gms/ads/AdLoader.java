// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads 20+, not served here). With no
// ad server, loadAd makes a plain placeholder native ad (a headline, a body, a call-to-action word and
// a coloured icon/image made in code) and hands it to the OnNativeAdLoadedListener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Collections;
import java.util.List;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final NativeAdOptions options;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.options = builder.options;
    }

    /**
     * The request is ignored, and every call makes a new placeholder ad that never fails, whereas
     * the real loader fetches an ad over the network and can fail.
     */
    public void loadAd(AdRequest adRequest) {
        if (nativeAdListener == null) {
            return;
        }
        // With URL-only image assets the SDK does not download drawables.
        boolean withDrawables = options == null || !options.shouldReturnUrlsForImageAssets();
        NativeAd ad = new PlaceholderNativeAd(adUnitId, withDrawables);
        new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.onNativeAdLoaded(ad));
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /**
         * The placeholder loads never fail, so there is no ad event to tell the listener of.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /**
     * The placeholder ad: fixed words, an icon and one image that are plain colour drawables with
     * no URL.
     */
    private static final class PlaceholderNativeAd extends NativeAd {

        private final String adUnitId;
        private final Image icon;
        private final List<Image> images;

        PlaceholderNativeAd(String adUnitId, boolean withDrawables) {
            this.adUnitId = adUnitId;
            this.icon = new PlaceholderImage(withDrawables ? new ColorDrawable(Color.LTGRAY) : null);
            this.images = Collections.singletonList(
                    new PlaceholderImage(withDrawables ? new ColorDrawable(Color.GRAY) : null));
        }

        @Override
        public String getHeadline() {
            return "Advertisement";
        }

        @Override
        public String getBody() {
            return "Placeholder ad for ad unit " + adUnitId;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return icon;
        }

        @Override
        public List<Image> getImages() {
            return images;
        }
    }

    private static final class PlaceholderImage extends NativeAd.Image {

        private final Drawable drawable;

        PlaceholderImage(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

        @Override
        public Uri getUri() {
            return null;
        }
    }
}
