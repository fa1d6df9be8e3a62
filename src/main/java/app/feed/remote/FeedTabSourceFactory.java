/*
 * Holds one ItemRepository and builds a new FeedTabSourceImpl on it per call; its constructor is
 * package-private.
 */
package app.feed.remote;

import app.data.composition.ItemRepository;

public class FeedTabSourceFactory {
	private final ItemRepository itemRepository;

	FeedTabSourceFactory(ItemRepository itemRepository) {
		this.itemRepository = itemRepository;
	}

	public FeedTabSource createFeedTabSource() {
		return new FeedTabSourceImpl(itemRepository);
	}
}
