package app.feed.remote;

import app.data.composition.ItemRepository;
import app.model.ArticleItem;

import java.util.List;

import k.d_2;

public class ChannelSourceImpl implements ChannelSource {
	private ItemRepository api;

	public ChannelSourceImpl(ItemRepository api) {
		this.api = api;
	}

	/**
	 * Passes the repository result through unchanged; nothing is stored here.
	 */
	@Override
	public d_2<List<ArticleItem>> load() {
		return this.api.get();
	}
}
