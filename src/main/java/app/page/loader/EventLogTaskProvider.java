package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.OfflineStore;

import javax.inject.Provider;

public final class EventLogTaskProvider implements Provider<EventLogTask> {
    /**
     * Holds providers rather than instances, so each get() asks them again and builds a fresh
     * EventLogTask.
     */
    public EventLogTaskProvider(Provider<OfflineStore> offlineStoreProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        this.offlineStoreProvider = offlineStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.accountStoreProvider = accountStoreProvider;
    }
    public static EventLogTaskProvider create(Provider<OfflineStore> offlineStoreProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        return new EventLogTaskProvider(offlineStoreProvider, remoteConfigProvider, accountStoreProvider);
    }

    @Override
    public EventLogTask get() {
        return newInstance(offlineStoreProvider.get(), remoteConfigProvider.get(), accountStoreProvider.get());
    }

    /**
     * Builds the task from already resolved dependencies. The result has no params set.
     */
    public static EventLogTask newInstance(OfflineStore offlineStore, RemoteConfigSource remoteConfig, AccountStore accountStore) {
        return new EventLogTask(offlineStore, remoteConfig, accountStore);
    }

    private final Provider<OfflineStore> offlineStoreProvider;
    private final Provider<RemoteConfigSource> remoteConfigProvider;
    private final Provider<AccountStore> accountStoreProvider;
}
