package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.news.model.FeedEntity;

import rx.Observable;

/**
 * Fetches one group and writes its ads into the store.
 */
class ItemFetcher implements ItemFetcherContract {
	private final FeedApi repository;
	private final ArticleCache store;
	private final ArticleListBuilder converter;

	ItemFetcher(FeedApi repository, ArticleCache store, ArticleListBuilder converter) {
		this.repository = repository;
		this.store = store;
		this.converter = converter;
	}

	private void storeItem(FeedEntity s) {
		store.putAll(converter.listFeedArticles(s));
	}

	@Override
	public Observable<FeedEntity> fetch(String pageToken) {
		return repository.getFeed(pageToken)
			.doOnNext(this::storeItem);
	}
}
