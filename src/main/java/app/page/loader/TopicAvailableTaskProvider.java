package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class TopicAvailableTaskProvider implements a {
    /**
     * Static factory. Each call returns a new TopicAvailableTask.
     */
    public static TopicAvailableTask create(AccountStore accountStore) {
        return new TopicAvailableTask(accountStore);
    }
}
