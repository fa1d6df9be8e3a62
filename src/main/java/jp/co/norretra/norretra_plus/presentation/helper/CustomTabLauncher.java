package jp.co.norretra.norretra_plus.presentation.helper;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a page in a Custom Tab when a browser on the device provides them; otherwise runs the
 * caller's fallback (e.g. an in-app web view).
 */
public class CustomTabLauncher {

    /**
     * The intent is pinned to the browser that provides Custom Tabs, so the page never opens in
     * an app that cannot show the tab's toolbar and action button.
     */
    public static void launch(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, Runnable fallback) {
        // Null when no installed browser supports Custom Tabs.
        String packageName = CustomTabsClient.getPackageName(activity, null);

        if (packageName == null) {
            // fallback may be null; then nothing opens at all.
            if (fallback != null) {
                fallback.run();
            }
            return;
        }

        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(activity, uri);
    }
}
