package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.news.model.CompositionDataEntity;

import rx.Observable;

/**
 * Full sync for one page: fetches the page and writes it to the item repository, the article cache and
 * the composition repository.
 */
class StoreSyncer implements Syncer {
	private final String pageToken;
	private final FeedApi feedApi;
	private final CompositionRepository compositionRepository;
	private final ArticleCache store;
	private final ItemRepository itemRepository;
	private final AdListBuilder converter;

	StoreSyncer(
		String pageToken,
		FeedApi feedApi,
		CompositionRepository compositionRepository,
		ArticleCache store,
		ItemRepository itemRepository,
		AdListBuilder converter) {
		this.pageToken = pageToken;
		this.feedApi = feedApi;
		this.compositionRepository = compositionRepository;
		this.store = store;
		this.itemRepository = itemRepository;
		this.converter = converter;
	}

	/**
	 * The composition is saved last, after the item repository and the store have been written.
	 */
	private void syncItem(CompositionDataEntity response) {
		itemRepository.save(response);
		store.putAll(converter.listArticles(response));

		compositionRepository.save(response);
	}

	@Override
	public Observable<CompositionDataEntity> sync() {
		return feedApi.getCompositionData(pageToken)
			.doOnNext(this::syncItem);
	}
}
