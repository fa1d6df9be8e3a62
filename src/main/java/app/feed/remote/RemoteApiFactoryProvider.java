/*
 * Adapts RemoteApiFactory to dependency injection. The four dependency providers are kept at
 * construction, and create() is a static shortcut for that constructor. get() resolves all four
 * providers and hands the results to newInstance, so every get() returns a new factory.
 */
package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;

import javax.inject.Provider;

public final class RemoteApiFactoryProvider implements Provider<RemoteApiFactory> {
	private final Provider<FeedApi> feedApiProvider;
	private final Provider<CompositionRepository> compositionRepositoryProvider;
	/**
	 * Supplies the ArticleCache that RemoteApiFactory and RemoteApiImpl hold under the name
	 * settings. It is the store that fetchFeedEntries writes into.
	 */
	private final Provider<ArticleCache> settingsProvider;
	private final Provider<AdListBuilder> converterProvider;

	public RemoteApiFactoryProvider(
		Provider<FeedApi> feedApiProvider,
		Provider<CompositionRepository> compositionRepositoryProvider,
		Provider<ArticleCache> settingsProvider,
		Provider<AdListBuilder> converterProvider) {
		this.feedApiProvider = feedApiProvider;
		this.compositionRepositoryProvider = compositionRepositoryProvider;
		this.settingsProvider = settingsProvider;
		this.converterProvider = converterProvider;
	}

	public static RemoteApiFactoryProvider create(Provider<FeedApi> feedApiProvider, Provider<CompositionRepository> compositionRepositoryProvider, Provider<ArticleCache> settingsProvider, Provider<AdListBuilder> converterProvider) {
		return new RemoteApiFactoryProvider(feedApiProvider, compositionRepositoryProvider, settingsProvider, converterProvider);
	}

	/**
	 * Public route to the package-private RemoteApiFactory constructor, usable without providers
	 * when the dependencies are already resolved.
	 */
	public static RemoteApiFactory newInstance(FeedApi feedApi, CompositionRepository compositionRepository, ArticleCache settings, AdListBuilder converter) {
		return new RemoteApiFactory( feedApi, compositionRepository, settings, converter);
	}

	@Override
	public RemoteApiFactory get() {
		// Providers are called in constructor order: feedApi, compositionRepository, settings, converter.
		return newInstance( feedApiProvider.get(), compositionRepositoryProvider.get(), settingsProvider.get(), converterProvider.get());
	}
}
