package app.feed.items;

import app.news.model.ArticleCollection;

import rx.Observable;

/**
 * Loads one page of items for the given page token.
 */
public interface ItemSource {
	Observable<ArticleCollection> loadItems(String pageToken);
}
