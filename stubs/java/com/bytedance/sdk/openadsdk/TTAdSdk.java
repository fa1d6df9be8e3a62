// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle SDK, not served here; it needs Pangle's
// servers). It only gives the process-wide ad manager, which keeps the data the app sets on it.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
