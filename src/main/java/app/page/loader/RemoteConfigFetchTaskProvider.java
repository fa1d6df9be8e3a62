package app.page.loader;

import app.news.store.RemoteConfigSource;

/**
 * A holder for one static factory method. It keeps no state.
 */
public final class RemoteConfigFetchTaskProvider {
    /**
     * Static factory exposing the package-private RemoteConfigFetchTask constructor.
     */
    public static RemoteConfigFetchTask create(RemoteConfigSource remoteConfig) {
        return new RemoteConfigFetchTask(remoteConfig);
    }
}
