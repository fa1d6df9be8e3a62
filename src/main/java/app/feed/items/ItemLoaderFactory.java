package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;

public class ItemLoaderFactory {
	private final ChannelApi source;
	private final ArticleCache store;

	/**
	 * The store comes first here but second in the ItemLoader constructor; keep the order straight
	 * when wiring.
	 */
	public ItemLoaderFactory(ArticleCache store, ChannelApi source) {
		this.store = store;
		this.source = source;
	}

	/**
	 * Each call builds a new loader sharing the same source and store.
	 */
	public ItemLoader create() {
		return new ItemLoader(source, store);
	}
}
