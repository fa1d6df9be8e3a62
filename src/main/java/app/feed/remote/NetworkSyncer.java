package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.data.composition.CompositionRepository;
import app.news.model.CompositionDataEntity;

import rx.Observable;

/**
 * Sync from the session repository alone; the result only fills the ad store.
 */
class NetworkSyncer implements Syncer {

	private final CompositionRepository network;
	private final AdStore store;
	private final AdListBuilder converter;

	NetworkSyncer(CompositionRepository network, AdStore store, AdListBuilder converter) {
		this.network = network;
		this.store = store;
		this.converter = converter;
	}

	private void storeItem(CompositionDataEntity response) {
		store.putAll(converter.listAds(response));
	}

	@Override
	public Observable<CompositionDataEntity> sync() {
		// Unlike StoreSyncer, this saves nothing back to the session or the item repository.
		return network.get().doOnNext(this::storeItem);
	}
}
