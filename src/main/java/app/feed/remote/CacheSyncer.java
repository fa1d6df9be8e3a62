package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.data.composition.CompositionRepository;
import app.news.model.CompositionDataEntity;

import rx.Observable;

/**
 * Sync from the cached composition alone; the result only fills the article cache.
 */
class CacheSyncer implements Syncer {

	private final CompositionRepository compositionRepository;
	private final ArticleCache store;
	private final AdListBuilder converter;

	CacheSyncer(CompositionRepository compositionRepository, ArticleCache store, AdListBuilder converter) {
		this.compositionRepository = compositionRepository;
		this.store = store;
		this.converter = converter;
	}

	/**
	 * The whole converted list goes to putAll in one call. What listArticles returns for a
	 * composition decides what, if anything, is cached.
	 */
	private void storeItem(CompositionDataEntity response) {
		store.putAll(converter.listArticles(response));
	}

	@Override
	public Observable<CompositionDataEntity> sync() {
		// Unlike StoreSyncer, this saves nothing back to the composition repository or the item repository.
		return compositionRepository.get().doOnNext(this::storeItem);
	}
}
