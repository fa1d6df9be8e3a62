package app.feed.items;

import app.news.model.ItemList;

import rx.Observable;

/**
 * Loads one page of items for the given page token.
 */
public interface ItemSource {
	Observable<ItemList> loadItems(String pageToken);
}
