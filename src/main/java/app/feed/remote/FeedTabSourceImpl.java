/*
 * Passes tab loading straight to the item repository, with no caching, mapping or error handling
 * of its own.
 */
package app.feed.remote;

import app.data.composition.ItemRepository;
import app.news.model.FeedTab;

import java.util.List;

import rx.Observable;

public class FeedTabSourceImpl implements FeedTabSource {
	private ItemRepository itemRepository;

	public FeedTabSourceImpl(ItemRepository itemRepository) {
		this.itemRepository = itemRepository;
	}

	@Override
	public Observable<List<FeedTab>> load() {
		return this.itemRepository.get();
	}
}
