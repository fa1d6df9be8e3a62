package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class AdLoadTaskProvider {
    /**
     * Static factory exposing the package-private AdLoadTask constructor.
     */
    public static AdLoadTask create(RemoteConfigSource remoteConfig) {
        return new AdLoadTask(remoteConfig);
    }
}
