package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.data.composition.CompositionRepository;
import app.news.model.CompositionDataEntity;

import rx.Observable;

/**
 * Sync from the session repository alone; the result only fills the ad store.
 */
class NetworkSyncer implements Syncer {

	private final CompositionRepository network;
	private final ArticleCache store;
	private final ArticleListBuilder converter;

	NetworkSyncer(CompositionRepository network, ArticleCache store, ArticleListBuilder converter) {
		this.network = network;
		this.store = store;
		this.converter = converter;
	}

	private void storeItem(CompositionDataEntity response) {
		store.putAll(converter.listArticles(response));
	}

	@Override
	public Observable<CompositionDataEntity> sync() {
		// Unlike StoreSyncer, this saves nothing back to the session or the item repository.
		return network.get().doOnNext(this::storeItem);
	}
}
