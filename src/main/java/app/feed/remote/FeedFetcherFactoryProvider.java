/*
 * Supplies FeedFetcherFactory for injection: create wraps the three dependency providers, and
 * newInstance builds a factory straight from a feed api, article cache and ad list builder.
 */
package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;

import javax.inject.Provider;

/**
 * Injection provider for FeedFetcherFactory; each get() calls all three providers and builds a new
 * factory.
 */
public final class FeedFetcherFactoryProvider implements Provider<FeedFetcherFactory> {
	/**
	 * Set once in the constructor and read only in get.
	 */
	private final Provider<FeedApi> feedApiProvider;
	private final Provider<ArticleCache> storeProvider;
	private final Provider<AdListBuilder> converterProvider;

	public FeedFetcherFactoryProvider(
		Provider<FeedApi> feedApiProvider,
		Provider<ArticleCache> storeProvider,
		Provider<AdListBuilder> converterProvider){
		this.feedApiProvider = feedApiProvider;
		this.storeProvider = storeProvider;
		this.converterProvider = converterProvider;

	}

	public static FeedFetcherFactoryProvider create(Provider<FeedApi> feedApiProvider, Provider<ArticleCache> storeProvider, Provider<AdListBuilder> converterProvider) {
		return new FeedFetcherFactoryProvider( feedApiProvider, storeProvider, converterProvider);
	}

	/**
	 * Arguments must stay in the factory constructor's order: feedApi, store, converter.
	 */
	public static FeedFetcherFactory newInstance(FeedApi feedApi, ArticleCache store, AdListBuilder converter) {
		return new FeedFetcherFactory( feedApi, store, converter);
	}

	@Override
	public FeedFetcherFactory get() {
		// Providers are asked in argument order; since nothing is cached, two factories share a
		// cache or builder only when the matching provider returns the same object.
		return newInstance( feedApiProvider.get(), storeProvider.get(), converterProvider.get());
	}
}
