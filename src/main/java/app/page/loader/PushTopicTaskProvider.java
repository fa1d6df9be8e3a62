/*
 * Static factory that returns a new PushTopicTask for the given store.
 */
package app.page.loader;

import app.news.store.AccountStore;

public final class PushTopicTaskProvider {
    public static PushTopicTask create(AccountStore accountStore) {
        return new PushTopicTask(accountStore);
    }
}
