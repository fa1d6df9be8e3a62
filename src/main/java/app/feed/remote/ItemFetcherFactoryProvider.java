package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.remote.FeedApi;

import javax.inject.Provider;

/**
 * Injection provider for ItemFetcherFactory; each get() calls all three providers and builds a new
 * factory.
 */
public final class ItemFetcherFactoryProvider implements Provider<ItemFetcherFactory> {
	private final Provider<FeedApi> repositoryProvider;
	private final Provider<AdStore> storeProvider;
	private final Provider<AdListBuilder> converterProvider;

	public ItemFetcherFactoryProvider(
		Provider<FeedApi> repositoryProvider,
		Provider<AdStore> storeProvider,
		Provider<AdListBuilder> converterProvider){
		this.repositoryProvider = repositoryProvider;
		this.storeProvider = storeProvider;
		this.converterProvider = converterProvider;

	}

	public static ItemFetcherFactoryProvider create(Provider<FeedApi> repositoryProvider, Provider<AdStore> storeProvider, Provider<AdListBuilder> converterProvider) {
		return new ItemFetcherFactoryProvider( repositoryProvider, storeProvider, converterProvider);
	}

	/**
	 * Arguments must stay in the factory constructor's order: repository, store, converter.
	 */
	public static ItemFetcherFactory newInstance(FeedApi repository, AdStore store, AdListBuilder converter) {
		return new ItemFetcherFactory( repository, store, converter);
	}

	@Override
	public ItemFetcherFactory get() {
		return newInstance( repositoryProvider.get(), storeProvider.get(), converterProvider.get());
	}
}
