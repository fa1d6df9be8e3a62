package app.article.fetch;

import app.remote.InitializeApi;

import app.provider.a;

/**
 * Builds an ArticleFetcherFactory from the InitializeApi that the wrapped provider supplies.
 */
public final class ArticleFetcherFactoryProvider implements a {
    private final a<InitializeApi> provider;

    public ArticleFetcherFactoryProvider(a<InitializeApi> provider) {
        this.provider = provider;
    }

    /**
     * Builds a new factory on each call, from whatever api the provider returns at that moment.
     */
    @Override
    public ArticleFetcherFactory get() {
        return newInstance(provider.get());
    }

    public static ArticleFetcherFactoryProvider create(a<InitializeApi> provider) {
        return new ArticleFetcherFactoryProvider(provider);
    }

    public static ArticleFetcherFactory newInstance(InitializeApi api) {
        return new ArticleFetcherFactory(api);
    }
}
