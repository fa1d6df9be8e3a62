package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class PushTokenTaskProvider implements a {
    /**
     * Static factory. Each new PushTokenTask starts with no token.
     */
    public static PushTokenTask create(AccountStore accountStore) {
        return new PushTokenTask(accountStore);
    }
}
