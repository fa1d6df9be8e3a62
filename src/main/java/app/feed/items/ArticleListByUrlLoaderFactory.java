package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;

public class ArticleListByUrlLoaderFactory {
	private final ChannelApi source;
	private final ArticleCache store;

	/**
	 * The store comes first here but second in the ArticleListByUrlLoader constructor; keep the order straight
	 * when wiring.
	 */
	public ArticleListByUrlLoaderFactory(ArticleCache store, ChannelApi source) {
		this.store = store;
		this.source = source;
	}

	/**
	 * Each call builds a new loader sharing the same source and store.
	 */
	public ArticleListByUrlLoader create() {
		// Arguments go back into source, store order to match the loader constructor.
		return new ArticleListByUrlLoader(source, store);
	}
}
