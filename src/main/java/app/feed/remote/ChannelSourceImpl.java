package app.feed.remote;

import app.data.composition.ItemRepository;
import app.news.model.ArticleItem;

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
	public Observable<List<ArticleItem>> load() {
		return this.api.get();
	}
}
