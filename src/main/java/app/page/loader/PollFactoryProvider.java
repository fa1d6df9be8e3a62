package app.page.loader;

import app.news.store.OfflineStore;

import javax.inject.Provider;

public final class PollFactoryProvider implements Provider<PollTask> {
    public PollFactoryProvider(Provider<OfflineStore> offlineStoreProvider) {
        this.offlineStoreProvider = offlineStoreProvider;
    }
    public static PollFactoryProvider create(Provider<OfflineStore> offlineStoreProvider) {
        return new PollFactoryProvider(offlineStoreProvider);
    }

    /**
     * Resolves the OfflineStore provider on every call, so each get() returns a new PollTask.
     */
    @Override
    public PollTask get() {
        return newInstance(offlineStoreProvider.get());
    }

    public static PollTask newInstance(OfflineStore offlineStore) {
        return new PollTask(offlineStore);
    }

    private final Provider<OfflineStore> offlineStoreProvider;
}
