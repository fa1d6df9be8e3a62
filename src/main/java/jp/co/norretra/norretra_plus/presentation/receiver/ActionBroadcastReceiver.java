package jp.co.norretra.norretra_plus.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

/**
 * Receives the share action button of the Custom Tab that ActivityNavigator opens; the tab passes
 * the page being shown as the intent's data, and that url is shared.
 */
public class ActionBroadcastReceiver extends BroadcastReceiver {

    /**
     * Package-private so ActionReceiverInjector can set it; onReceive fills it before every use.
     */
    ActivityNavigator navigator;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NorretraPlusApplication) context.getApplicationContext()).getComponent().injectReceiver(this);
        String url = intent.getDataString();
        // Broadcasts without data are ignored.
        if (url != null) {
            navigator.shareText(context, url);
        }
    }
}
