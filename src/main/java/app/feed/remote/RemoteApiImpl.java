/*
 * Every call builds a fresh query map and sends it to the feed api together with the bound page
 * token, or with a feed id for feed entries. The "lt" key is added only when the caller passes a
 * non-null key. Feed-entry responses also go through the list builder into the article cache.
 */
package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * RemoteApi bound to one page token; every request carries the current composition timestamp.
 */
class RemoteApiImpl implements RemoteApi {
	private final String pageToken;
	private final FeedApi feedApi;
	private final CompositionRepository compositionRepository;
	private final ArticleCache settings;
	private final AdListBuilder converter;

	RemoteApiImpl(
		String pageToken,
		FeedApi feedApi,
		CompositionRepository compositionRepository,
		ArticleCache settings,
		AdListBuilder converter) {
		this.pageToken = pageToken;
		this.feedApi = feedApi;
		this.compositionRepository = compositionRepository;
		this.settings = settings;
		this.converter = converter;
	}

	/**
	 * Runs when a fetch method is called, not at subscription. The blocking timestamp read
	 * therefore happens on the caller's thread, and single() throws if the timestamp Observable
	 * emits no item or several. Key "abc" with timestamp 7 gives {lt=abc, v=7}, and a null key
	 * gives {v=7}.
	 */
	private Map<String, String> buildParams(String key) {
		Map<String, String> map = new HashMap<>();
		if (key != null) {
			map.put("lt", key);
		}
		map.put("v", String.valueOf(compositionRepository.getTimestamp().toBlocking().single()));
		return map;
	}

	private void storeItem(IterableFeedEntriesEntity s) {
		settings.putAll(converter.listFeedEntryArticles(s));
	}

	@Override
	public Observable<IterableTopicsEntity> fetchColumnItems(String timestampKey) {
		return feedApi.getColumnItems(pageToken, buildParams(timestampKey));
	}

	/**
	 * Only fetchFeedEntries stores results; fetchColumnItems and fetchTopicItems return data without
	 * writing it to the store.
	 */
	@Override
	public Observable<IterableFeedEntriesEntity> fetchFeedEntries(String feedId, String timestampKey) {
		// Uses feedId in place of the bound page token.
		return feedApi.getFeedEntries(feedId, buildParams(timestampKey))
			.doOnNext(this::storeItem);
	}

	@Override
	public Observable<IterableTopicsEntity> fetchTopicItems(String timestampKey) {
		return feedApi.getTopicItems(pageToken, buildParams(timestampKey));
	}
}
