package app.feed.remote;

import app.data.composition.ItemRepository;

import javax.inject.Provider;

/**
 * Injection provider for FeedTabSourceFactory; get() builds a new factory on every call.
 */
public final class FeedTabSourceFactoryProvider implements Provider<FeedTabSourceFactory> {
	/**
	 * Resolved on each get(), so successive factories may wrap different repositories.
	 */
	private final Provider<ItemRepository> itemRepositoryProvider;

	public FeedTabSourceFactoryProvider(Provider<ItemRepository> itemRepositoryProvider) {
		this.itemRepositoryProvider = itemRepositoryProvider;
	}

	/**
	 * Only stores the provider; nothing is resolved until get() runs.
	 */
	public static FeedTabSourceFactoryProvider create(Provider<ItemRepository> itemRepositoryProvider) {
		return new FeedTabSourceFactoryProvider(itemRepositoryProvider);
	}

	/**
	 * Static entry point for the package-private FeedTabSourceFactory constructor.
	 */
	public static FeedTabSourceFactory newInstance(ItemRepository itemRepository) {
		return new FeedTabSourceFactory(itemRepository);
	}

	@Override
	public FeedTabSourceFactory get() {
		return newInstance(itemRepositoryProvider.get());
	}
}
