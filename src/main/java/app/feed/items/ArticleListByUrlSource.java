package app.feed.items;

import app.news.model.ArticleCollection;

import rx.Observable;

/**
 * Loads the articles for the given url.
 */
public interface ArticleListByUrlSource {
	/**
	 * The loader implementation also writes every fetched article into its cache.
	 */
	Observable<ArticleCollection> loadArticles(String url);
}
