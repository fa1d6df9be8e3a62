// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle SDK, not served here). It keeps the
// extra data (the mediation info JSON) the app sets; no ad is ever requested, so nothing reads it.
package com.bytedance.sdk.openadsdk;

public final class TTAdManager {

    private volatile String data;

    TTAdManager() {
    }

    /**
     * Replaces the extra data sent with ad requests.
     */
    public TTAdManager setData(String data) {
        this.data = data;
        return this;
    }
}
