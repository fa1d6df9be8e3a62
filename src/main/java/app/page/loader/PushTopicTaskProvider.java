package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class PushTopicTaskProvider implements a {
    /**
     * Static factory. Each new PushTopicTask starts with enabled false.
     */
    public static PushTopicTask create(AccountStore accountStore) {
        return new PushTopicTask(accountStore);
    }
}
