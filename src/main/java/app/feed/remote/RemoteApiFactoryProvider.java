package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;

import javax.inject.Provider;

/**
 * Injection provider for RemoteApiFactory; get() requests every dependency again and builds a new
 * factory each time.
 */
public final class RemoteApiFactoryProvider implements Provider<RemoteApiFactory> {
	private final Provider<FeedApi> repositoryProvider;
	private final Provider<CompositionRepository> sessionProvider;
	private final Provider<ArticleCache> settingsProvider;
	private final Provider<ArticleListBuilder> converterProvider;

	public RemoteApiFactoryProvider(
		Provider<FeedApi> repositoryProvider,
		Provider<CompositionRepository> sessionProvider,
		Provider<ArticleCache> settingsProvider,
		Provider<ArticleListBuilder> converterProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
		this.settingsProvider = settingsProvider;
		this.converterProvider = converterProvider;
	}

	public static RemoteApiFactoryProvider create(Provider<FeedApi> repositoryProvider, Provider<CompositionRepository> sessionProvider, Provider<ArticleCache> settingsProvider, Provider<ArticleListBuilder> converterProvider) {
		return new RemoteApiFactoryProvider(repositoryProvider, sessionProvider, settingsProvider, converterProvider);
	}

	/**
	 * Static entry point for the package-private RemoteApiFactory constructor; the arguments must
	 * stay in the constructor's order.
	 */
	public static RemoteApiFactory newInstance(FeedApi repository, CompositionRepository session, ArticleCache settings, ArticleListBuilder converter) {
		return new RemoteApiFactory( repository, session, settings, converter);
	}

	@Override
	public RemoteApiFactory get() {
		// Providers are called in constructor order: repository, session, settings, converter.
		return newInstance( repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), converterProvider.get());
	}
}
