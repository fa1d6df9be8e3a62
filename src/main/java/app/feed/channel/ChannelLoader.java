package app.feed.channel;

import app.ad.sync.AdSyncState;
import app.remote.DiffApi;
import app.news.model.ChangeCollection;
import app.news.model.ChangeList;

import rx.Observable;

/**
 * Loads channel data for one fixed page id and records the changes in the sync state.
 */
public class ChannelLoader {
	private final DiffApi repository;
	private final AdSyncState client;
	private final String pageId;

	ChannelLoader(
		DiffApi repository,
		AdSyncState client,
		String pageId) {
		this.repository = repository;
		this.client = client;
		this.pageId = pageId;
	}

	/**
	 * The ad changes are handed to the sync state through the doOnNext callback, not at call time.
	 */
	public Observable<ChangeCollection> loadChannel() {
		return repository.getArticlesDiff(pageId).doOnNext(client::setAdChanges);
	}

	/**
	 * Same pattern as loadChannel, but records meta changes.
	 */
	public Observable<ChangeList> loadSummary() {
		return repository.getTopicsDiff(pageId).doOnNext(client::setMetaChanges);
	}
}
