package app.page.loader;

import app.news.store.AccountStore;

import rx.Observable;

/**
 * Reports the account store's registration state as a Boolean stream.
 */
public class RegisteredCheckTask extends BaseRequest<Boolean> {

    private final AccountStore accountStore;

    RegisteredCheckTask(AccountStore accountStore){
        this.accountStore = accountStore;
    }


    @Override
    protected Observable<Boolean> createObservable() {
        // Passes the store's isRegistered result through unchanged. This task keeps no state.
        return this.accountStore.isRegistered();
    }
}
