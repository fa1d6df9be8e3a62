package app.page.loader;

import app.news.store.OfflineStore;

import app.provider.a;

public final class PollFactoryProvider implements a {
    public PollFactoryProvider(a<OfflineStore> offlineStoreProvider) {
        this.offlineStoreProvider = offlineStoreProvider;
    }
    public static PollFactoryProvider create(a<OfflineStore> offlineStoreProvider) {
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

    private final a<OfflineStore> offlineStoreProvider;
}
