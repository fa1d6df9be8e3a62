package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;

import javax.inject.Provider;

/**
 * Injection provider for ItemLoaderFactory; each get() builds a new factory from freshly requested
 * dependencies.
 */
public final class ItemLoaderFactoryProvider implements Provider<ItemLoaderFactory> {
	private final Provider<ArticleCache> storeProvider;
	private final Provider<ChannelApi> sourceProvider;

	public ItemLoaderFactoryProvider(
		Provider<ArticleCache> storeProvider,
		Provider<ChannelApi> sourceProvider) {
		this.storeProvider = storeProvider;
		this.sourceProvider = sourceProvider;
	}

	public static ItemLoaderFactoryProvider create(Provider<ArticleCache> storeProvider, Provider<ChannelApi> sourceProvider) {
		return new ItemLoaderFactoryProvider(storeProvider, sourceProvider);
	}

	/**
	 * Arguments go through in the same store, source order as the factory constructor.
	 */
	public static ItemLoaderFactory newInstance(ArticleCache store, ChannelApi source) {
		return new ItemLoaderFactory( store, source);
	}

	@Override
	public ItemLoaderFactory get() {
		// The store is requested before the source, so a failure in storeProvider stops the source
		// from being requested.
		return newInstance( storeProvider.get(), sourceProvider.get());
	}
}
