package app.page.loader;

import app.news.store.AccountStore;

public final class TopicAvailableTaskProvider {
    /**
     * Static factory. Each call returns a new TopicAvailableTask.
     */
    public static TopicAvailableTask create(AccountStore accountStore) {
        return new TopicAvailableTask(accountStore);
    }
}
