// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads 20+, not served here): a banner
// size in density-independent pixels.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** Standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    /** Medium rectangle, 300x250 dp. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only scales dp by density; the SDK also resolves its special full-width and auto-height
     * sizes.
     */
    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
