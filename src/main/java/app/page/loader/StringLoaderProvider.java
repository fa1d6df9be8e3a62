package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class StringLoaderProvider implements a {
    /**
     * Static factory. Each call returns a new StringLoader for the given store.
     */
    public static StringLoader create(AccountStore accountStore) {
        return new StringLoader(accountStore);
    }
}
