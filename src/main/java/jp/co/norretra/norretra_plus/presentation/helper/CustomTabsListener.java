/*
 * Receives the connect and disconnect events that WeakCustomTabsConnection forwards.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import androidx.browser.customtabs.CustomTabsClient;

public interface CustomTabsListener {

    void onConnected(CustomTabsClient client);
    void onDisconnected();
}
