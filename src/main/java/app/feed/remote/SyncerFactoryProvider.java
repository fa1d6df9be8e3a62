package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;
import app.data.composition.ItemRepository;
import app.local.Settings;

import javax.inject.Provider;

/**
 * Injection provider for SyncerFactory; get() builds a new factory, so the initialized flag starts
 * false each time.
 */
public final class SyncerFactoryProvider implements Provider<SyncerFactory> {
	private final Provider<CompositionRepository> sessionProvider;
	private final Provider<ItemRepository> networkProvider;
	private final Provider<FeedApi> repositoryProvider;
	private final Provider<ArticleCache> storeProvider;
	private final Provider<ArticleListBuilder> converterProvider;
	private final Provider<Settings> settingsProvider;

	public SyncerFactoryProvider(
		Provider<CompositionRepository> sessionProvider,
		Provider<ItemRepository> networkProvider,
		Provider<FeedApi> repositoryProvider,
		Provider<ArticleCache> storeProvider,
		Provider<ArticleListBuilder> converterProvider,
		Provider<Settings> settingsProvider) {
		this.sessionProvider = sessionProvider;
		this.networkProvider = networkProvider;
		this.repositoryProvider = repositoryProvider;
		this.storeProvider = storeProvider;
		this.converterProvider = converterProvider;
		this.settingsProvider = settingsProvider;
	}

	public static SyncerFactoryProvider create(Provider<CompositionRepository> sessionProvider, Provider<ItemRepository> networkProvider, Provider<FeedApi> repositoryProvider, Provider<ArticleCache> storeProvider, Provider<ArticleListBuilder> converterProvider, Provider<Settings> settingsProvider) {
		return new SyncerFactoryProvider(sessionProvider, networkProvider, repositoryProvider, storeProvider, converterProvider, settingsProvider);
	}

	/**
	 * Static entry point for the package-private constructor. A null session throws
	 * IllegalArgumentException here.
	 */
	public static SyncerFactory newInstance(CompositionRepository session, ItemRepository network, FeedApi repository, ArticleCache store, ArticleListBuilder converter, Settings settings) {
		return new SyncerFactory( session, network, repository, store, converter, settings);
	}

	@Override
	public SyncerFactory get() {
		// Providers are called in constructor order: session, network, repository, store,
		// converter, settings.
		return newInstance( sessionProvider.get(), networkProvider.get(), repositoryProvider.get(), storeProvider.get(), converterProvider.get(), settingsProvider.get());
	}
}
