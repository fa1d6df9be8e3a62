package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;
import app.news.model.Article;
import app.news.model.ArticleCollection;

import rx.Observable;

public class ItemLoader implements ItemSource {
	private final ChannelApi source;
	private final ArticleCache store;

	ItemLoader(ChannelApi source, ArticleCache store) {
		this.source = source;
		this.store = store;
	}

	/**
	 * An empty article list stores nothing.
	 */
	private void storeItems(ArticleCollection itemList) {
		for (Article article : itemList.getData()) {
			store.put(article);
		}
	}

	/**
	 * Each fetched article is written to the store as a side effect of the returned Observable, before
	 * the caller sees the list.
	 */
	@Override
	public Observable<ArticleCollection> loadItems(String pageToken) {
		return source.getArticles(pageToken).doOnNext(this::storeItems);
	}
}
