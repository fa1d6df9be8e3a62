package app.feed.remote;

import app.news.model.FeedTab;

import java.util.List;

import rx.Observable;

/**
 * Loads the whole item list at once, with no paging.
 */
public interface ChannelSource {
	Observable<List<FeedTab>> load();
}
