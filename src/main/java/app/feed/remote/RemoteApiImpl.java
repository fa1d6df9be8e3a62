package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.AdStore;
import app.data.FeedRepository;
import app.data.composition.CompositionRepository;
import app.model.AdLayout;
import app.model.AdPlacement;

import java.util.HashMap;
import java.util.Map;

import k.d_2;

/**
 * RemoteApi bound to one page token; every request carries the current session timestamp.
 */
class RemoteApiImpl implements RemoteApi {
	private final String pageToken;
	private final FeedRepository repository;
	private final CompositionRepository session;
	private final AdStore settings;
	private final AdListBuilder converter;

	RemoteApiImpl(
		String pageToken,
		FeedRepository repository,
		CompositionRepository session,
		AdStore settings,
		AdListBuilder converter) {
		this.pageToken = pageToken;
		this.repository = repository;
		this.session = session;
		this.settings = settings;
		this.converter = converter;
	}

	/**
	 * A null key leaves out "lt", so the request then carries only "v". Example: with key "abc"
	 * and a timestamp value of 42, the map is {lt=abc, v=42}.
	 */
	private Map<String, String> buildParams(String key) {
		Map<String, String> map = new HashMap<>();
		if (key != null) {
			map.put("lt", key);
		}
		// The value is read again on every request, not cached from construction.
		map.put("v", String.valueOf(session.getTimestamp().N().b()));
		return map;
	}

	private void storeItem(AdPlacement s) {
		settings.putAll(converter.listPlacementAds(s));
	}

	@Override
	public d_2<AdLayout> fetchFeed(String timestampKey) {
		return repository.loadFeed(pageToken, buildParams(timestampKey));
	}

	/**
	 * Only submit stores results; fetchFeed and fetchNext return data without writing it to the
	 * store.
	 */
	@Override
	public d_2<AdPlacement> submit(String addKey, String timestampKey) {
		return repository.postFeed(addKey, buildParams(timestampKey))
			.g(this::storeItem);
	}

	@Override
	public d_2<AdLayout> fetchNext(String timestampKey) {
		return repository.loadNextFeed(pageToken, buildParams(timestampKey));
	}
}
