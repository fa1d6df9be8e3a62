package app.data.composition;

import app.news.client.core.data.database.DataStore;

import app.provider.a;

/**
 * Builds a fresh repository on each get from the provided data store.
 */
public final class ItemRepositoryImpl_Factory implements a<ItemRepositoryImpl> {
    private final a<DataStore> provider;

    public ItemRepositoryImpl_Factory(a<DataStore> provider) {
        this.provider = provider;
    }

    @Override
    public ItemRepositoryImpl get() {
        return newInstance(provider.get());
    }

    /**
     * Wraps the data store provider so the factory can be handed where a provider is expected.
     */
    public static ItemRepositoryImpl_Factory create(a<DataStore> provider) {
        return new ItemRepositoryImpl_Factory(provider);
    }

    public static ItemRepositoryImpl newInstance(DataStore repository) {
        return new ItemRepositoryImpl(repository);
    }
}
