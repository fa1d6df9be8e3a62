package app.page.loader;

import app.news.store.AccountStore;

import rx.Observable;

/**
 * Reports whether push notifications are enabled, as held by the account store.
 */
public class PushEnabledCheckTask extends BaseRequest<Boolean> {

    private AccountStore accountStore;

    PushEnabledCheckTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }


    @Override
    protected Observable<Boolean> createObservable() {
        // Passes the store's isPushNotificationEnabled result through unchanged. This task adds no logic.
        return this.accountStore.isPushNotificationEnabled();
    }
}
