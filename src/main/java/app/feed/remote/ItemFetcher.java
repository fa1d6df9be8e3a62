package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.data.FeedRepository;
import app.model.AdGroup;

import k.d_2;

/**
 * Fetches one group and writes its ads into the store.
 */
class ItemFetcher implements ItemFetcherContract {
	private final FeedRepository repository;
	private final AdStore store;
	private final AdListBuilder converter;

	ItemFetcher(FeedRepository repository, AdStore store, AdListBuilder converter) {
		this.repository = repository;
		this.store = store;
		this.converter = converter;
	}

	private void storeItem(AdGroup s) {
		store.putAll(converter.listGroupAds(s));
	}

	@Override
	public d_2<AdGroup> fetch(String pageToken) {
		return repository.fetchGroup(pageToken)
			.g(this::storeItem);
	}
}
