/*
 * Makes ArticleListByUrlLoaderFactory available to dependency injection. The two dependency
 * providers are kept at construction and are resolved only when get() runs.
 */
package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;

import javax.inject.Provider;

/**
 * Injection provider for ArticleListByUrlLoaderFactory; each get() builds a new factory from freshly requested
 * dependencies.
 */
public final class ArticleListByUrlLoaderFactoryProvider implements Provider<ArticleListByUrlLoaderFactory> {
	private final Provider<ArticleCache> storeProvider;
	private final Provider<ChannelApi> sourceProvider;

	public ArticleListByUrlLoaderFactoryProvider(
		Provider<ArticleCache> storeProvider,
		Provider<ChannelApi> sourceProvider) {
		this.storeProvider = storeProvider;
		this.sourceProvider = sourceProvider;
	}

	public static ArticleListByUrlLoaderFactoryProvider create(Provider<ArticleCache> storeProvider, Provider<ChannelApi> sourceProvider) {
		return new ArticleListByUrlLoaderFactoryProvider(storeProvider, sourceProvider);
	}

	/**
	 * Public entry to the factory constructor. It takes the store first and the source second,
	 * which is the reverse of the ArticleListByUrlLoader constructor, so keep the order matched
	 * when editing.
	 */
	public static ArticleListByUrlLoaderFactory newInstance(ArticleCache store, ChannelApi source) {
		return new ArticleListByUrlLoaderFactory( store, source);
	}

	@Override
	public ArticleListByUrlLoaderFactory get() {
		return newInstance( storeProvider.get(), sourceProvider.get());
	}
}
