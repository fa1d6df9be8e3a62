package app.page.loader;

import app.news.store.AccountStore;

public final class StringLoaderProvider {
    /**
     * Static factory. Each call returns a new StringLoader for the given store.
     */
    public static StringLoader create(AccountStore accountStore) {
        return new StringLoader(accountStore);
    }
}
