package app.feed.remote;

import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;

import rx.Observable;

/**
 * Feed operations for one page; the timestampKey is sent as an optional parameter and may be null.
 */
public interface RemoteApi {
	Observable<IterableTopicsEntity> fetchFeed(String timestampKey);
	Observable<IterableFeedEntriesEntity> submit(String addKey, String timestampKey);
	Observable<IterableTopicsEntity> fetchNext(String timestampKey);
}
