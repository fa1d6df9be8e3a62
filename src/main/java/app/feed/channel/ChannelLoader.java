package app.feed.channel;

import app.ad.sync.AdSyncState;
import app.data.ChannelRepository;
import app.model.ChangeCollection;
import app.model.ChangeList;

import k.d_2;

/**
 * Loads channel data for one fixed page id and records the changes in the sync state.
 */
public class ChannelLoader {
	private final ChannelRepository repository;
	private final AdSyncState client;
	private final String pageId;

	ChannelLoader(
		ChannelRepository repository,
		AdSyncState client,
		String pageId) {
		this.repository = repository;
		this.client = client;
		this.pageId = pageId;
	}

	/**
	 * The ad changes are handed to the sync state through the d_2 callback, not at call time.
	 */
	public d_2<ChangeCollection> loadChannel() {
		return repository.fetchChannel(pageId).g(client::setAdChanges);
	}

	/**
	 * Same pattern as loadChannel, but records meta changes.
	 */
	public d_2<ChangeList> loadSummary() {
		return repository.fetchSummary(pageId).g(client::setMetaChanges);
	}
}
