package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.local.Settings;

/**
 * Chooses between a full store sync and a session-based sync. At most one store syncer is handed
 * out until setInitialized(false) is called.
 */
public class SyncerFactory {
	private final CompositionRepository session;
	private final ItemRepository network;
	private final FeedApi repository;
	private final ArticleCache store;
	private final ArticleListBuilder converter;
	private final Settings settings;
	private boolean initialized;

	SyncerFactory(
		CompositionRepository session,
		ItemRepository network,
		FeedApi repository,
		ArticleCache store,
		ArticleListBuilder converter,
		Settings settings) {
		// Only the session is checked for null; the other arguments are not.
		if (session == null) {
			throw new IllegalArgumentException("Constructor parameters cannot be null");
		}

		this.session = session;
		this.network = network;
		this.repository = repository;
		this.store = store;
		this.converter = converter;
		this.settings = settings;
	}

	public Syncer sync(String pageToken) {
		// The flag is set before the syncer runs, so a failed sync does not bring on a second full
		// sync.
		if (!initialized && (session.isExpired() || settings.checkAndUpdateVersionCode())) {
			initialized = true;
			return createStoreSyncer(pageToken);
		} else {
			return createNetworkSyncer();
		}
	}

	Syncer createStoreSyncer(String pageToken) {
		return new StoreSyncer(
			pageToken,
			this.repository,
			this.session,
			this.store,
			this.network,
			this.converter);
	}

	public Syncer createNetworkSyncer() {
		return new NetworkSyncer(
			this.session,
			this.store,
			this.converter);
	}

	/**
	 * Returns the same value as the session's isExpired().
	 */
	public boolean isExpired() {
		return this.session.isExpired();
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
}
