package app.feed.items;

import app.model.ItemList;

import k.d_2;

/**
 * Loads one page of items for the given page token.
 */
public interface ItemSource {
	d_2<ItemList> loadItems(String pageToken);
}
