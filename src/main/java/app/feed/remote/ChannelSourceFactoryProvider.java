package app.feed.remote;

import app.data.composition.ItemRepository;

import javax.inject.Provider;

/**
 * Injection provider for ChannelSourceFactory; get() builds a new factory on every call.
 */
public final class ChannelSourceFactoryProvider implements Provider<ChannelSourceFactory> {
	private final Provider<ItemRepository> apiProvider;

	public ChannelSourceFactoryProvider(Provider<ItemRepository> apiProvider) {
		this.apiProvider = apiProvider;
	}

	public static ChannelSourceFactoryProvider create(Provider<ItemRepository> apiProvider) {
		return new ChannelSourceFactoryProvider(apiProvider);
	}

	/**
	 * Static entry point for the package-private ChannelSourceFactory constructor.
	 */
	public static ChannelSourceFactory newInstance(ItemRepository api) {
		return new ChannelSourceFactory(api);
	}

	@Override
	public ChannelSourceFactory get() {
		return newInstance(apiProvider.get());
	}
}
