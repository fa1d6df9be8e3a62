package app.article.fetch;

import app.remote.InitializeApi;

import javax.inject.Provider;

/**
 * Builds an ArticleFetcherFactory from the InitializeApi that the wrapped provider supplies.
 */
public final class ArticleFetcherFactoryProvider implements Provider {
    private final Provider<InitializeApi> provider;

    public ArticleFetcherFactoryProvider(Provider<InitializeApi> provider) {
        this.provider = provider;
    }

    /**
     * Builds a new factory on each call, from whatever api the provider returns at that moment.
     */
    @Override
    public ArticleFetcherFactory get() {
        return newInstance(provider.get());
    }

    public static ArticleFetcherFactoryProvider create(Provider<InitializeApi> provider) {
        return new ArticleFetcherFactoryProvider(provider);
    }

    public static ArticleFetcherFactory newInstance(InitializeApi api) {
        return new ArticleFetcherFactory(api);
    }
}
