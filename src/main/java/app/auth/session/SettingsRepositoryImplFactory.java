package app.auth.session;

import app.ad.sync.AdChangeFilter;
import app.feed.remote.ChannelSourceFactory;
import app.feed.remote.ItemFetcherFactory;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.SyncerFactory;

import javax.inject.Provider;

/**
 * Providers are taken in this order: device info, syncer factory, item fetcher factory, remote api
 * factory, channel source factory, change filter. create, newInstance and the
 * SettingsRepositoryImpl constructor all share that order.
 */
public final class SettingsRepositoryImplFactory implements Provider<SettingsRepositoryImpl> {
    private final Provider<ChannelSourceFactory> channelSourceFactoryProvider;

    private final Provider<AdChangeFilter> changeFilterProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<ItemFetcherFactory> itemFetcherFactoryProvider;
    private final Provider<RemoteApiFactory> remoteApiFactoryProvider;
    private final Provider<SyncerFactory> syncerFactoryProvider;

    public SettingsRepositoryImplFactory(Provider<DeviceInfo> provider, Provider<SyncerFactory> provider2, Provider<ItemFetcherFactory> provider3, Provider<RemoteApiFactory> provider4, Provider<ChannelSourceFactory> provider5, Provider<AdChangeFilter> provider6) {
        this.deviceInfoProvider = provider;
        this.syncerFactoryProvider = provider2;
        this.itemFetcherFactoryProvider = provider3;
        this.remoteApiFactoryProvider = provider4;
        this.channelSourceFactoryProvider = provider5;
        this.changeFilterProvider = provider6;
    }

    public static SettingsRepositoryImplFactory create(Provider<DeviceInfo> provider, Provider<SyncerFactory> provider2, Provider<ItemFetcherFactory> provider3, Provider<RemoteApiFactory> provider4, Provider<ChannelSourceFactory> provider5, Provider<AdChangeFilter> provider6) {
        return new SettingsRepositoryImplFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static SettingsRepositoryImpl newInstance(DeviceInfo deviceInfoStore, SyncerFactory syncerFactory, ItemFetcherFactory itemFetcherFactory, RemoteApiFactory remoteFeedApiFactory, ChannelSourceFactory channelSourceFactory, AdChangeFilter contentCleaner) {
        return new SettingsRepositoryImpl(deviceInfoStore, syncerFactory, itemFetcherFactory, remoteFeedApiFactory, channelSourceFactory, contentCleaner);
    }

    @Override
    public SettingsRepositoryImpl get() {
        // Each get resolves all six providers and returns a new repository; this factory caches
        // nothing.
        return newInstance(this.deviceInfoProvider.get(), this.syncerFactoryProvider.get(), this.itemFetcherFactoryProvider.get(), this.remoteApiFactoryProvider.get(), this.channelSourceFactoryProvider.get(), this.changeFilterProvider.get());
    }
}
