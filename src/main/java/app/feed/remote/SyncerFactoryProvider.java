/*
 * Builds SyncerFactory objects for dependency injection from six dependency providers, resolving
 * them only inside get(). SyncerFactory keeps its initialized flag per instance. As a result, each
 * get() yields a factory whose first qualifying sync() call hands out a remote syncer again,
 * regardless of factories made earlier.
 */
package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.local.Settings;

import javax.inject.Provider;

public final class SyncerFactoryProvider implements Provider<SyncerFactory> {
	/**
	 * SyncerFactory passes the repository from this provider to both StoreSyncer and CacheSyncer,
	 * so both kinds of syncer share one composition repository.
	 */
	private final Provider<CompositionRepository> compositionRepositoryProvider;
	private final Provider<ItemRepository> itemRepositoryProvider;
	private final Provider<FeedApi> feedApiProvider;
	private final Provider<ArticleCache> storeProvider;
	private final Provider<AdListBuilder> converterProvider;
	/**
	 * SyncerFactory.sync() calls checkAndUpdateVersionCode on the resolved settings to decide
	 * whether a remote sync is needed.
	 */
	private final Provider<Settings> settingsProvider;

	public SyncerFactoryProvider(
		Provider<CompositionRepository> compositionRepositoryProvider,
		Provider<ItemRepository> itemRepositoryProvider,
		Provider<FeedApi> feedApiProvider,
		Provider<ArticleCache> storeProvider,
		Provider<AdListBuilder> converterProvider,
		Provider<Settings> settingsProvider) {
		this.compositionRepositoryProvider = compositionRepositoryProvider;
		this.itemRepositoryProvider = itemRepositoryProvider;
		this.feedApiProvider = feedApiProvider;
		this.storeProvider = storeProvider;
		this.converterProvider = converterProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * Static shortcut that stores the six providers without calling them, so no dependency is
	 * resolved until get().
	 */
	public static SyncerFactoryProvider create(Provider<CompositionRepository> compositionRepositoryProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<FeedApi> feedApiProvider, Provider<ArticleCache> storeProvider, Provider<AdListBuilder> converterProvider, Provider<Settings> settingsProvider) {
		return new SyncerFactoryProvider(compositionRepositoryProvider, itemRepositoryProvider, feedApiProvider, storeProvider, converterProvider, settingsProvider);
	}

	/**
	 * Static entry point for the package-private constructor. A null composition repository throws
	 * IllegalArgumentException here.
	 */
	public static SyncerFactory newInstance(CompositionRepository compositionRepository, ItemRepository itemRepository, FeedApi feedApi, ArticleCache store, AdListBuilder converter, Settings settings) {
		return new SyncerFactory( compositionRepository, itemRepository, feedApi, store, converter, settings);
	}

	@Override
	public SyncerFactory get() {
		// Providers are called in constructor order: compositionRepository, itemRepository, feedApi, store,
		// converter, settings.
		return newInstance( compositionRepositoryProvider.get(), itemRepositoryProvider.get(), feedApiProvider.get(), storeProvider.get(), converterProvider.get(), settingsProvider.get());
	}
}
