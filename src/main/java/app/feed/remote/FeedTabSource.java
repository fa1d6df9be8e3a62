package app.feed.remote;

import app.news.model.FeedTab;

import java.util.List;

import rx.Observable;

/**
 * Loads the whole feed tab list at once, with no paging.
 */
public interface FeedTabSource {
	/**
	 * Each emission is a complete list taken from the repository.
	 */
	Observable<List<FeedTab>> load();
}
