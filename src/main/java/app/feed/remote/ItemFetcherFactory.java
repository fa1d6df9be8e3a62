package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;

/**
 * Hands out a new ItemFetcher on every call, all sharing the same dependencies.
 */
public class ItemFetcherFactory {
	private final FeedApi repository;
	private final ArticleCache store;
	private final ArticleListBuilder converter;

	public ItemFetcherFactory(FeedApi repository, ArticleCache store, ArticleListBuilder converter) {
		this.repository = repository;
		this.store = store;
		this.converter = converter;
	}

	public ItemFetcherContract fetcher() {
		return createFetcher();
	}

	private ItemFetcherContract createFetcher() {
		return new ItemFetcher(repository, store, converter);
	}
}
