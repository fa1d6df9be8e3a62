package app.page.loader;

import app.news.store.AccountStore;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class TextSizeSaveTaskProvider {
    /**
     * Static factory. Each new TextSizeSaveTask starts with no token.
     */
    public static TextSizeSaveTask create(AccountStore accountStore) {
        return new TextSizeSaveTask(accountStore);
    }
}
