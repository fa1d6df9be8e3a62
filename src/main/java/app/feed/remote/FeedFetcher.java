package app.feed.remote;

import app.news.model.FeedEntity;

import rx.Observable;

/**
 * Fetches one feed for the given page token.
 */
public interface FeedFetcher {
	/**
	 * The implementation caches the feed's articles before the caller receives the feed.
	 */
	Observable<FeedEntity> fetch(String pageToken);
}
