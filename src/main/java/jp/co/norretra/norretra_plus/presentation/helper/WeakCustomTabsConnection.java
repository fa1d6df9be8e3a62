/*
 * Forwards Custom Tabs service connect and disconnect callbacks to a CustomTabsListener that is
 * held only weakly, so the bound connection does not keep the listener alive. Once the listener
 * has been collected, both callbacks do nothing.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class WeakCustomTabsConnection extends CustomTabsServiceConnection {

    private WeakReference<CustomTabsListener> listener;

    public WeakCustomTabsConnection(CustomTabsListener listener) {

        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {

        // The reference is read once into a local, so it cannot be cleared between the null check
        // and the call.
        CustomTabsListener weakListener = listener.get();

        if (weakListener != null) {
            weakListener.onConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        CustomTabsListener weakListener = listener.get();

        if (weakListener != null) {
            weakListener.onDisconnected();
        }

    }
}
