/*
 * Provider that yields a new SettingsRepositoryImpl for each get call by taking one object from
 * every injected provider. No instance is cached here, so repositories built from it share state
 * only through the objects those providers return, such as the SyncerFactory whose initialized
 * flag the repository changes.
 */
package app.auth.session;

import app.ad.sync.AdChangeFilter;
import app.feed.remote.FeedTabSourceFactory;
import app.feed.remote.FeedFetcherFactory;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.SyncerFactory;

import javax.inject.Provider;

/**
 * Providers are taken in this order: remote config, syncer factory, item fetcher factory, remote api
 * factory, channel source factory, change filter. create, newInstance and the
 * SettingsRepositoryImpl constructor all share that order.
 */
public final class SettingsRepositoryImplFactory implements Provider<SettingsRepositoryImpl> {
    /**
     * Fields are declared in a different order than the parameters. A new dependency has to be
     * added to the fields, the constructor, create, newInstance and get together.
     */
    private final Provider<FeedTabSourceFactory> channelSourceFactoryProvider;

    private final Provider<AdChangeFilter> changeFilterProvider;
    private final Provider<RemoteConfigSourceImpl> remoteConfigProvider;
    private final Provider<FeedFetcherFactory> itemFetcherFactoryProvider;
    private final Provider<RemoteApiFactory> remoteApiFactoryProvider;
    private final Provider<SyncerFactory> syncerFactoryProvider;

    public SettingsRepositoryImplFactory(Provider<RemoteConfigSourceImpl> remoteConfigProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<FeedFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<FeedTabSourceFactory> channelSourceFactoryProvider, Provider<AdChangeFilter> changeFilterProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.syncerFactoryProvider = syncerFactoryProvider;
        this.itemFetcherFactoryProvider = itemFetcherFactoryProvider;
        this.remoteApiFactoryProvider = remoteApiFactoryProvider;
        this.channelSourceFactoryProvider = channelSourceFactoryProvider;
        this.changeFilterProvider = changeFilterProvider;
    }

    /**
     * Static entry point that forwards the six providers to the constructor unchanged, each in the
     * same position.
     */
    public static SettingsRepositoryImplFactory create(Provider<RemoteConfigSourceImpl> remoteConfigProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<FeedFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<FeedTabSourceFactory> channelSourceFactoryProvider, Provider<AdChangeFilter> changeFilterProvider) {
        return new SettingsRepositoryImplFactory(remoteConfigProvider, syncerFactoryProvider, itemFetcherFactoryProvider, remoteApiFactoryProvider, channelSourceFactoryProvider, changeFilterProvider);
    }

    /**
     * Builds a repository straight from ready objects, with no provider involved. Unlike the
     * package-private constructor it calls, it is usable from outside the package.
     */
    public static SettingsRepositoryImpl newInstance(RemoteConfigSourceImpl remoteConfig, SyncerFactory syncerFactory, FeedFetcherFactory itemFetcherFactory, RemoteApiFactory remoteApiFactory, FeedTabSourceFactory channelSourceFactory, AdChangeFilter changeFilter) {
        return new SettingsRepositoryImpl(remoteConfig, syncerFactory, itemFetcherFactory, remoteApiFactory, channelSourceFactory, changeFilter);
    }

    @Override
    public SettingsRepositoryImpl get() {
        // Each provider's get is called once per call, left to right in parameter order, before
        // the repository is constructed.
        return newInstance(this.remoteConfigProvider.get(), this.syncerFactoryProvider.get(), this.itemFetcherFactoryProvider.get(), this.remoteApiFactoryProvider.get(), this.channelSourceFactoryProvider.get(), this.changeFilterProvider.get());
    }
}
