package app.feed.items;

import app.ad.store.AdStore;
import app.data.ChannelApi;
import app.model.Article;
import app.model.ItemList;

import k.d_2;

public class ItemLoader implements ItemSource {
	private final ChannelApi source;
	private final AdStore store;

	ItemLoader(ChannelApi source, AdStore store) {
		this.source = source;
		this.store = store;
	}

	/**
	 * An empty article list stores nothing.
	 */
	private void storeItems(ItemList itemList) {
		for (Article article : itemList.getArticles()) {
			store.put(article);
		}
	}

	/**
	 * Each fetched article is written to the store as a side effect of the returned d_2, before
	 * the caller sees the list.
	 */
	@Override
	public d_2<ItemList> loadItems(String pageToken) {
		return source.fetchItems(pageToken).g(this::storeItems);
	}
}
