package app.feed.remote;

import app.news.model.AdLayout;
import app.news.model.AdPlacement;

import rx.Observable;

/**
 * Feed operations for one page; the timestampKey is sent as an optional parameter and may be null.
 */
public interface RemoteApi {
	Observable<AdLayout> fetchFeed(String timestampKey);
	Observable<AdPlacement> submit(String addKey, String timestampKey);
	Observable<AdLayout> fetchNext(String timestampKey);
}
