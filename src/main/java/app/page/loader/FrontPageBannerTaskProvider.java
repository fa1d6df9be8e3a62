package app.page.loader;

import app.news.store.RemoteConfigSource;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class FrontPageBannerTaskProvider {
    /**
     * Static factory. Each call returns a new FrontPageBannerTask.
     */
    public static FrontPageBannerTask create(RemoteConfigSource remoteConfig) {
        return new FrontPageBannerTask(remoteConfig);
    }
}
