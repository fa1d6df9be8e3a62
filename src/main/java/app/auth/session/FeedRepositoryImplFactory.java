package app.auth.session;

import app.ad.sync.DiffFilter;
import app.feed.remote.ChannelSourceFactory;
import app.feed.remote.ItemFetcherFactory;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.SyncerFactory;

import javax.inject.Provider;

/**
 * Providers are taken in this order: device info, syncer factory, item fetcher factory, remote api
 * factory, channel source factory, change filter. create, newInstance and the
 * FeedRepositoryImpl constructor all share that order.
 */
public final class FeedRepositoryImplFactory implements Provider<FeedRepositoryImpl> {
    private final Provider<ChannelSourceFactory> channelSourceFactoryProvider;

    private final Provider<DiffFilter> changeFilterProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<ItemFetcherFactory> itemFetcherFactoryProvider;
    private final Provider<RemoteApiFactory> remoteApiFactoryProvider;
    private final Provider<SyncerFactory> syncerFactoryProvider;

    public FeedRepositoryImplFactory(Provider<DeviceInfo> deviceInfoProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<ItemFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<ChannelSourceFactory> channelSourceFactoryProvider, Provider<DiffFilter> changeFilterProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.syncerFactoryProvider = syncerFactoryProvider;
        this.itemFetcherFactoryProvider = itemFetcherFactoryProvider;
        this.remoteApiFactoryProvider = remoteApiFactoryProvider;
        this.channelSourceFactoryProvider = channelSourceFactoryProvider;
        this.changeFilterProvider = changeFilterProvider;
    }

    public static FeedRepositoryImplFactory create(Provider<DeviceInfo> deviceInfoProvider, Provider<SyncerFactory> syncerFactoryProvider, Provider<ItemFetcherFactory> itemFetcherFactoryProvider, Provider<RemoteApiFactory> remoteApiFactoryProvider, Provider<ChannelSourceFactory> channelSourceFactoryProvider, Provider<DiffFilter> changeFilterProvider) {
        return new FeedRepositoryImplFactory(deviceInfoProvider, syncerFactoryProvider, itemFetcherFactoryProvider, remoteApiFactoryProvider, channelSourceFactoryProvider, changeFilterProvider);
    }

    public static FeedRepositoryImpl newInstance(DeviceInfo deviceInfo, SyncerFactory syncerFactory, ItemFetcherFactory itemFetcherFactory, RemoteApiFactory remoteApiFactory, ChannelSourceFactory channelSourceFactory, DiffFilter changeFilter) {
        return new FeedRepositoryImpl(deviceInfo, syncerFactory, itemFetcherFactory, remoteApiFactory, channelSourceFactory, changeFilter);
    }

    @Override
    public FeedRepositoryImpl get() {
        // Each get resolves all six providers and returns a new repository; this factory caches
        // nothing.
        return newInstance(this.deviceInfoProvider.get(), this.syncerFactoryProvider.get(), this.itemFetcherFactoryProvider.get(), this.remoteApiFactoryProvider.get(), this.channelSourceFactoryProvider.get(), this.changeFilterProvider.get());
    }
}
