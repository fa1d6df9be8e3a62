/*
 * Provides ItemRepositoryImpl through javax.inject: each get() asks the DataStore provider again
 * and returns a new repository. create wraps a provider; newInstance builds directly from a
 * DataStore, reaching the package-private constructor from the same package.
 */
package app.data.composition;

import app.cache.db.DataStore;

import javax.inject.Provider;

public final class ItemRepositoryImpl_Factory implements Provider<ItemRepositoryImpl> {
    private final Provider<DataStore> repositoryProvider;

    public ItemRepositoryImpl_Factory(Provider<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ItemRepositoryImpl get() {
        return newInstance(repositoryProvider.get());
    }

    public static ItemRepositoryImpl_Factory create(Provider<DataStore> repositoryProvider) {
        return new ItemRepositoryImpl_Factory(repositoryProvider);
    }

    public static ItemRepositoryImpl newInstance(DataStore repository) {
        return new ItemRepositoryImpl(repository);
    }
}
