package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.remote.FeedApi;
import app.news.model.FeedEntity;

import rx.Observable;

/**
 * Fetches one group and writes its ads into the store.
 */
class ItemFetcher implements ItemFetcherContract {
	private final FeedApi repository;
	private final AdStore store;
	private final AdListBuilder converter;

	ItemFetcher(FeedApi repository, AdStore store, AdListBuilder converter) {
		this.repository = repository;
		this.store = store;
		this.converter = converter;
	}

	private void storeItem(FeedEntity s) {
		store.putAll(converter.listGroupAds(s));
	}

	@Override
	public Observable<FeedEntity> fetch(String pageToken) {
		return repository.getFeed(pageToken)
			.doOnNext(this::storeItem);
	}
}
