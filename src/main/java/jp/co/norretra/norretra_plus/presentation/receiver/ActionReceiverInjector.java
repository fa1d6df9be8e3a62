/*
 * Stores the given ActivityNavigator in the receiver's package-visible navigator field, which
 * onReceive reads to share a page's url.
 */
package jp.co.norretra.norretra_plus.presentation.receiver;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

/**
 * Sets ActionBroadcastReceiver's injected field directly.
 */
public final class ActionReceiverInjector {

    public static void setNavigator(ActionBroadcastReceiver receiver, ActivityNavigator navigator) {
        receiver.navigator = navigator;
    }
}
