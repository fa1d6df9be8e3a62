package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.OfflineStore;

import javax.inject.Provider;

public final class FactoryProvider implements Provider<TopicRequestTask> {
    /**
     * Holds providers rather than instances, so each get() asks them again and builds a fresh
     * TopicRequestTask.
     */
    public FactoryProvider(Provider<OfflineStore> offlineStoreProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        this.offlineStoreProvider = offlineStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.accountStoreProvider = accountStoreProvider;
    }
    public static FactoryProvider create(Provider<OfflineStore> offlineStoreProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        return new FactoryProvider(offlineStoreProvider, remoteConfigProvider, accountStoreProvider);
    }

    @Override
    public TopicRequestTask get() {
        return newInstance(offlineStoreProvider.get(), remoteConfigProvider.get(), accountStoreProvider.get());
    }

    /**
     * Builds the task from already resolved dependencies. The result has no params set.
     */
    public static TopicRequestTask newInstance(OfflineStore offlineStore, RemoteConfigSource remoteConfig, AccountStore accountStore) {
        return new TopicRequestTask(offlineStore, remoteConfig, accountStore);
    }

    private final Provider<OfflineStore> offlineStoreProvider;
    private final Provider<RemoteConfigSource> remoteConfigProvider;
    private final Provider<AccountStore> accountStoreProvider;
}
