package app.feed.remote;

import app.news.model.AdResponse;

import rx.Observable;

/**
 * One sync pass that returns the fetched response.
 */
public interface Syncer {
	Observable<AdResponse> sync();
}
