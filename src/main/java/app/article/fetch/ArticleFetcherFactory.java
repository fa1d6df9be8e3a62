package app.article.fetch;

import app.remote.InitializeApi;

/**
 * Both methods give the same thing: a new fetcher on every call, all sharing one api.
 */
public class ArticleFetcherFactory {

    private final InitializeApi api;

    public ArticleFetcherFactory(InitializeApi api) {
        this.api = api;
    }

    /**
     * Kept next to createFetcher; the two behave the same.
     */
    public ArticleFetcher create() {
        return createFetcher();
    }

    public ArticleFetcher createFetcher() {
        return new ArticleFetcherImpl(api);
    }
}
