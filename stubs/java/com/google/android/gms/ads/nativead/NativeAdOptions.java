// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads 20+, not
// served here): how native ads are loaded; only the image-asset choice is used.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private final boolean returnUrlsForImageAssets;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
    }

    /**
     * True when image assets come as URLs only, without downloaded drawables.
     */
    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public static final class Builder {

        private boolean returnUrlsForImageAssets;

        public Builder() {
        }

        public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
