package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.local.Settings;

/**
 * Chooses between a full remote sync and a cache-based sync. At most one remote syncer is handed
 * out until setInitialized(false) is called.
 */
public class SyncerFactory {
	private final CompositionRepository compositionRepository;
	private final ItemRepository itemRepository;
	private final FeedApi feedApi;
	private final ArticleCache store;
	private final AdListBuilder converter;
	private final Settings settings;
	private boolean initialized;

	SyncerFactory(
		CompositionRepository compositionRepository,
		ItemRepository itemRepository,
		FeedApi feedApi,
		ArticleCache store,
		AdListBuilder converter,
		Settings settings) {
		// Only the compositionRepository is checked for null; the other arguments are not.
		if (compositionRepository == null) {
			throw new IllegalArgumentException("Constructor parameters cannot be null");
		}

		this.compositionRepository = compositionRepository;
		this.itemRepository = itemRepository;
		this.feedApi = feedApi;
		this.store = store;
		this.converter = converter;
		this.settings = settings;
	}

	public Syncer sync(String pageToken) {
		// The flag is set before the syncer runs, so a failed sync does not bring on a second full
		// sync.
		if (!initialized && (compositionRepository.isExpired() || settings.checkAndUpdateVersionCode())) {
			initialized = true;
			return createRemoteSyncer(pageToken);
		} else {
			return createCacheSyncer();
		}
	}

	Syncer createRemoteSyncer(String pageToken) {
		return new StoreSyncer(
			pageToken,
			this.feedApi,
			this.compositionRepository,
			this.store,
			this.itemRepository,
			this.converter);
	}

	public Syncer createCacheSyncer() {
		return new CacheSyncer(
			this.compositionRepository,
			this.store,
			this.converter);
	}

	/**
	 * Returns the same value as the composition repository's isExpired().
	 */
	public boolean isExpired() {
		return this.compositionRepository.isExpired();
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
}
