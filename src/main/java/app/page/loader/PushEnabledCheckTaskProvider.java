package app.page.loader;

import app.news.store.AccountStore;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class PushEnabledCheckTaskProvider {
    /**
     * Static factory. Each call returns a new PushEnabledCheckTask.
     */
    public static PushEnabledCheckTask create(AccountStore accountStore) {
        return new PushEnabledCheckTask(accountStore);
    }
}
