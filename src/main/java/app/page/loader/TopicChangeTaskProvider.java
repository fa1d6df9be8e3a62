package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;

public final class TopicChangeTaskProvider {
    /**
     * Static factory. Each call returns a new TopicChangeTask.
     */
    public static TopicChangeTask create(AccountStore accountStore, RemoteConfigSource remoteConfig) {
        return new TopicChangeTask(accountStore, remoteConfig);
    }
}
