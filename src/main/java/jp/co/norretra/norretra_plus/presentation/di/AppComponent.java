package jp.co.norretra.norretra_plus.presentation.di;

import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.di2.ActivityModule;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionBroadcastReceiver;

public interface AppComponent {

    /**
     * Needs a fresh ActivityModule per activity, since that module holds one activity.
     */
    ActivityComponent plus(ActivityModule module);

    void injectApplication(NorretraPlusApplication norretraPlusApplication);

    void injectReceiver(ActionBroadcastReceiver actionBroadcastReceiver);
}
