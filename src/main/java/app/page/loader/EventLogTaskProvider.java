/*
 * Provider for EventLogTask that resolves its three dependencies through their own providers on
 * each get() and passes them to the package-private constructor. Because each get() yields a new
 * task, params set through setParams on one task are not seen by the next.
 */
package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.EventLogRepository;

import javax.inject.Provider;

public final class EventLogTaskProvider implements Provider<EventLogTask> {
    /**
     * Holds providers rather than instances, so each get() asks them again and builds a fresh
     * EventLogTask.
     */
    public EventLogTaskProvider(Provider<EventLogRepository> eventLogRepositoryProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        this.eventLogRepositoryProvider = eventLogRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.accountStoreProvider = accountStoreProvider;
    }
    /**
     * Static factory equivalent to calling the constructor.
     */
    public static EventLogTaskProvider create(Provider<EventLogRepository> eventLogRepositoryProvider, Provider<RemoteConfigSource> remoteConfigProvider, Provider<AccountStore> accountStoreProvider) {
        return new EventLogTaskProvider(eventLogRepositoryProvider, remoteConfigProvider, accountStoreProvider);
    }

    @Override
    public EventLogTask get() {
        return newInstance(eventLogRepositoryProvider.get(), remoteConfigProvider.get(), accountStoreProvider.get());
    }

    /**
     * Builds a task from dependencies already in hand and skips the providers.
     */
    public static EventLogTask newInstance(EventLogRepository eventLogRepository, RemoteConfigSource remoteConfig, AccountStore accountStore) {
        return new EventLogTask(eventLogRepository, remoteConfig, accountStore);
    }

    private final Provider<EventLogRepository> eventLogRepositoryProvider;
    private final Provider<RemoteConfigSource> remoteConfigProvider;
    private final Provider<AccountStore> accountStoreProvider;
}
