package app.feed.remote;

import app.news.model.FeedEntity;

import rx.Observable;

/**
 * Fetches one group for the given page token.
 */
public interface ItemFetcherContract {
	Observable<FeedEntity> fetch(String pageToken);
}
