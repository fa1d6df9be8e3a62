package app.feed.items;

import app.ad.store.ArticleCache;
import app.remote.ChannelApi;
import app.news.model.Article;
import app.news.model.ArticleCollection;

import rx.Observable;

public class ArticleListByUrlLoader implements ArticleListByUrlSource {
	private final ChannelApi source;
	private final ArticleCache store;

	ArticleListByUrlLoader(ChannelApi source, ArticleCache store) {
		this.source = source;
		this.store = store;
	}

	/**
	 * An empty article list stores nothing.
	 */
	private void storeArticles(ArticleCollection articles) {
		// getData must not return null. A null list throws here inside doOnNext and reaches the
		// caller as an error on the returned Observable.
		for (Article article : articles.getData()) {
			store.put(article);
		}
	}

	/**
	 * Each fetched article is written to the store as a side effect of the returned Observable, before
	 * the caller sees the list.
	 */
	@Override
	public Observable<ArticleCollection> loadArticles(String url) {
		return source.getArticles(url).doOnNext(this::storeArticles);
	}
}
