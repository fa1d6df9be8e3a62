package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;

import javax.inject.Provider;

/**
 * Injection provider for ItemFetcherFactory; each get() calls all three providers and builds a new
 * factory.
 */
public final class ItemFetcherFactoryProvider implements Provider<ItemFetcherFactory> {
	private final Provider<FeedApi> repositoryProvider;
	private final Provider<ArticleCache> storeProvider;
	private final Provider<ArticleListBuilder> converterProvider;

	public ItemFetcherFactoryProvider(
		Provider<FeedApi> repositoryProvider,
		Provider<ArticleCache> storeProvider,
		Provider<ArticleListBuilder> converterProvider){
		this.repositoryProvider = repositoryProvider;
		this.storeProvider = storeProvider;
		this.converterProvider = converterProvider;

	}

	public static ItemFetcherFactoryProvider create(Provider<FeedApi> repositoryProvider, Provider<ArticleCache> storeProvider, Provider<ArticleListBuilder> converterProvider) {
		return new ItemFetcherFactoryProvider( repositoryProvider, storeProvider, converterProvider);
	}

	/**
	 * Arguments must stay in the factory constructor's order: repository, store, converter.
	 */
	public static ItemFetcherFactory newInstance(FeedApi repository, ArticleCache store, ArticleListBuilder converter) {
		return new ItemFetcherFactory( repository, store, converter);
	}

	@Override
	public ItemFetcherFactory get() {
		return newInstance( repositoryProvider.get(), storeProvider.get(), converterProvider.get());
	}
}
