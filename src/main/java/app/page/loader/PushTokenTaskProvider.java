package app.page.loader;

import app.news.store.AccountStore;

public final class PushTokenTaskProvider {
    /**
     * Static factory. Each new PushTokenTask starts with no token.
     */
    public static PushTokenTask create(AccountStore accountStore) {
        return new PushTokenTask(accountStore);
    }
}
