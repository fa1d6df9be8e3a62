package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.remote.FeedApi;

/**
 * Hands out a new ItemFetcher on every call, all sharing the same dependencies.
 */
public class ItemFetcherFactory {
	private final FeedApi repository;
	private final AdStore store;
	private final AdListBuilder converter;

	public ItemFetcherFactory(FeedApi repository, AdStore store, AdListBuilder converter) {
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
