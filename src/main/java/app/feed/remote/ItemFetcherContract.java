package app.feed.remote;

import app.news.model.AdGroup;

import rx.Observable;

/**
 * Fetches one group for the given page token.
 */
public interface ItemFetcherContract {
	Observable<AdGroup> fetch(String pageToken);
}
