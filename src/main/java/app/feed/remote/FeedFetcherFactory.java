package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;

/**
 * Hands out a new FeedFetcherImpl on every call, all sharing the same dependencies.
 */
public class FeedFetcherFactory {
	private final FeedApi feedApi;
	private final ArticleCache store;
	private final AdListBuilder converter;

	public FeedFetcherFactory(FeedApi feedApi, ArticleCache store, AdListBuilder converter) {
		this.feedApi = feedApi;
		this.store = store;
		this.converter = converter;
	}

	/**
	 * Every fetcher shares one ArticleCache, so articles written by one of them are visible
	 * through that cache to all.
	 */
	public FeedFetcher fetcher() {
		return createFetcher();
	}

	private FeedFetcher createFetcher() {
		return new FeedFetcherImpl(feedApi, store, converter);
	}
}
