package app.auth.session;

import app.ad.sync.DiffFilter;
import app.feed.remote.FeedTabSourceFactory;
import app.feed.remote.FeedFetcherFactory;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.SyncerFactory;

import javax.inject.Provider;

/**
 * Providers are taken in this order: remote config, syncer factory, item fetcher factory, remote api
 * factory, channel source factory, change filter. create, newInstance and the
 * FeedRepositoryImpl constructor all share that order.
 */
public final class FeedRepositoryImplFactory implements Provider<FeedRepositoryImpl> {
    private final Provider<FeedTabSourceFactory> channelSourceFactoryProvider;

    private final Provider<DiffFilter> changeFilterProvider;
    private final Provider<RemoteConfigSourceImpl> remoteConfigProvider;
    private final Provider<FeedFetcherFactory> itemFetcherFactoryProvider;
    private final Provider<RemoteApiFactory> remoteApiFactoryProvider;
    private final Provider<SyncerFactory> syncerFactoryProvider;

    public FeedRepositoryImplFactory(Provider<RemoteConfigSourceImpl> remoteConfigProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<FeedFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<FeedTabSourceFactory> channelSourceFactoryProvider, Provider<DiffFilter> changeFilterProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.syncerFactoryProvider = syncerFactoryProvider;
        this.itemFetcherFactoryProvider = itemFetcherFactoryProvider;
        this.remoteApiFactoryProvider = remoteApiFactoryProvider;
        this.channelSourceFactoryProvider = channelSourceFactoryProvider;
        this.changeFilterProvider = changeFilterProvider;
    }

    public static FeedRepositoryImplFactory create(Provider<RemoteConfigSourceImpl> remoteConfigProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<FeedFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<FeedTabSourceFactory> channelSourceFactoryProvider, Provider<DiffFilter> changeFilterProvider) {
        return new FeedRepositoryImplFactory(remoteConfigProvider, syncerFactoryProvider, itemFetcherFactoryProvider, remoteApiFactoryProvider, channelSourceFactoryProvider, changeFilterProvider);
    }

    public static FeedRepositoryImpl newInstance(RemoteConfigSourceImpl remoteConfig, SyncerFactory syncerFactory, FeedFetcherFactory itemFetcherFactory, RemoteApiFactory remoteApiFactory, FeedTabSourceFactory channelSourceFactory, DiffFilter changeFilter) {
        return new FeedRepositoryImpl(remoteConfig, syncerFactory, itemFetcherFactory, remoteApiFactory, channelSourceFactory, changeFilter);
    }

    @Override
    public FeedRepositoryImpl get() {
        // Each get resolves all six providers and returns a new repository; this factory caches
        // nothing.
        return newInstance(this.remoteConfigProvider.get(), this.syncerFactoryProvider.get(), this.itemFetcherFactoryProvider.get(), this.remoteApiFactoryProvider.get(), this.channelSourceFactoryProvider.get(), this.changeFilterProvider.get());
    }
}
