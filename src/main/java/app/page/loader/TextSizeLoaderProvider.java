package app.page.loader;

import app.news.store.AccountStore;

/**
 * Exposes the package-private loader constructor to code outside this package.
 */
public final class TextSizeLoaderProvider {
    /**
     * Static factory. Each call returns a new TextSizeLoader for the given store.
     */
    public static TextSizeLoader create(AccountStore accountStore) {
        return new TextSizeLoader(accountStore);
    }
}
