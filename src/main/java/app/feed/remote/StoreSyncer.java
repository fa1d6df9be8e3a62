package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.news.model.CompositionDataEntity;

import rx.Observable;

/**
 * Full sync for one page: fetches the page and writes it to the item repository, the ad store and
 * the session.
 */
class StoreSyncer implements Syncer {
	private final String pageToken;
	private final FeedApi repository;
	private final CompositionRepository session;
	private final ArticleCache store;
	private final ItemRepository network;
	private final ArticleListBuilder converter;

	StoreSyncer(
		String pageToken,
		FeedApi repository,
		CompositionRepository session,
		ArticleCache store,
		ItemRepository network,
		ArticleListBuilder converter) {
		this.pageToken = pageToken;
		this.repository = repository;
		this.session = session;
		this.store = store;
		this.network = network;
		this.converter = converter;
	}

	/**
	 * The session is saved last, after the item repository and the store have been written.
	 */
	private void syncItem(CompositionDataEntity response) {
		network.save(response);
		store.putAll(converter.listArticles(response));

		session.save(response);
	}

	@Override
	public Observable<CompositionDataEntity> sync() {
		return repository.getCompositionData(pageToken)
			.doOnNext(this::syncItem);
	}
}
