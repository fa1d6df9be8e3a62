package app.feed.remote;

import app.data.composition.ItemRepository;
import app.news.model.FeedTab;

import java.util.List;

import rx.Observable;

public class ChannelSourceImpl implements ChannelSource {
	private ItemRepository api;

	public ChannelSourceImpl(ItemRepository api) {
		this.api = api;
	}

	/**
	 * Passes the repository result through unchanged; nothing is stored here.
	 */
	@Override
	public Observable<List<FeedTab>> load() {
		return this.api.get();
	}
}
