/*
 * The cache write sits in the returned Observable's doOnNext. It therefore runs only for feeds a
 * subscriber actually receives, and it finishes before that subscriber gets each feed.
 */
package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.news.model.FeedEntity;

import rx.Observable;

/**
 * Fetches one feed and writes its articles into the article cache.
 */
class FeedFetcherImpl implements FeedFetcher {
	private final FeedApi feedApi;
	private final ArticleCache store;
	private final AdListBuilder converter;

	FeedFetcherImpl(FeedApi feedApi, ArticleCache store, AdListBuilder converter) {
		this.feedApi = feedApi;
		this.store = store;
		this.converter = converter;
	}

	/**
	 * Runs once per emitted feed. If the conversion or the cache write throws, doOnNext delivers
	 * that exception to the subscriber as an error.
	 */
	private void storeItem(FeedEntity feed) {
		store.putAll(converter.listFeedArticles(feed));
	}

	@Override
	public Observable<FeedEntity> fetch(String pageToken) {
		return feedApi.getFeed(pageToken)
			.doOnNext(this::storeItem);
	}
}
