package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class SubscriptionLoadTaskProvider {
    /**
     * Static factory. Each call returns a new SubscriptionLoadTask.
     */
    public static SubscriptionLoadTask create(RemoteConfigSource remoteConfig) {
        return new SubscriptionLoadTask(remoteConfig);
    }
}
