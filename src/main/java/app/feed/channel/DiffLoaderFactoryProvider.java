/*
 * Supplies DiffLoaderFactory to dependency injection. create() stores the three dependency
 * providers without calling them. get() resolves them at call time and passes the results to
 * newInstance, so every get() returns a distinct factory.
 */
package app.feed.channel;

import app.ad.sync.DiffState;
import app.remote.DiffApi;
import app.data.composition.CompositionRepository;

import javax.inject.Provider;

/**
 * Injection provider for DiffLoaderFactory; each get() calls all three providers and builds a
 * new factory.
 */
public final class DiffLoaderFactoryProvider implements Provider<DiffLoaderFactory> {
	private final Provider<DiffApi> repositoryProvider;
	private final Provider<DiffState> clientProvider;
	private final Provider<CompositionRepository> sessionProvider;

	public DiffLoaderFactoryProvider(
		Provider<DiffApi> repositoryProvider,
		Provider<DiffState> clientProvider,
		Provider<CompositionRepository> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.clientProvider = clientProvider;
		this.sessionProvider = sessionProvider;
	}

	public static DiffLoaderFactoryProvider create(Provider<DiffApi> repositoryProvider, Provider<DiffState> clientProvider, Provider<CompositionRepository> sessionProvider) {
		return new DiffLoaderFactoryProvider(repositoryProvider, clientProvider, sessionProvider);
	}

	/**
	 * Public route to the package-private DiffLoaderFactory constructor, for callers that already
	 * hold resolved dependencies.
	 */
	public static DiffLoaderFactory newInstance(DiffApi repository, DiffState client, CompositionRepository session) {
		return new DiffLoaderFactory( repository, client, session);
	}

	@Override
	public DiffLoaderFactory get() {
		// Dependencies are requested in constructor order: repository, client, session.
		return newInstance( repositoryProvider.get(), clientProvider.get(), sessionProvider.get());
	}
}
