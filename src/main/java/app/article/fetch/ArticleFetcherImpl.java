package app.article.fetch;

import app.news.model.DeviceInfoEntity;
import app.remote.InitializeApi;

import rx.Observable;

/**
 * Passes fetchArticle straight to InitializeApi.initialize.
 */
public class ArticleFetcherImpl implements  ArticleFetcher {

    private final InitializeApi api;

    /**
     * Package-private, so only code in this package, such as ArticleFetcherFactory, can build it.
     */
    ArticleFetcherImpl(InitializeApi api) {
        this.api = api;
    }

    @Override
    public Observable<DeviceInfoEntity> fetchArticle(DeviceInfoEntity deviceInfo) {
        // Returns what initialize gives back, with no change.
        return api.initialize(deviceInfo);
    }
}
