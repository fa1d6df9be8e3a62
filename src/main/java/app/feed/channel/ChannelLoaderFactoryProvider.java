package app.feed.channel;

import app.ad.sync.AdSyncState;
import app.remote.DiffApi;
import app.data.composition.CompositionRepository;

import javax.inject.Provider;

/**
 * Injection provider for ChannelLoaderFactory; each get() calls all three providers and builds a
 * new factory.
 */
public final class ChannelLoaderFactoryProvider implements Provider<ChannelLoaderFactory> {
	private final Provider<DiffApi> repositoryProvider;
	private final Provider<AdSyncState> clientProvider;
	private final Provider<CompositionRepository> sessionProvider;

	public ChannelLoaderFactoryProvider(
		Provider<DiffApi> repositoryProvider,
		Provider<AdSyncState> clientProvider,
		Provider<CompositionRepository> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.clientProvider = clientProvider;
		this.sessionProvider = sessionProvider;
	}

	public static ChannelLoaderFactoryProvider create(Provider<DiffApi> repositoryProvider, Provider<AdSyncState> clientProvider, Provider<CompositionRepository> sessionProvider) {
		return new ChannelLoaderFactoryProvider(repositoryProvider, clientProvider, sessionProvider);
	}

	/**
	 * Static entry point that lets other packages reach the package-private factory constructor.
	 */
	public static ChannelLoaderFactory newInstance(DiffApi repository, AdSyncState client, CompositionRepository session) {
		return new ChannelLoaderFactory( repository, client, session);
	}

	@Override
	public ChannelLoaderFactory get() {
		// Dependencies are requested in constructor order: repository, client, then session.
		return newInstance( repositoryProvider.get(), clientProvider.get(), sessionProvider.get());
	}
}
