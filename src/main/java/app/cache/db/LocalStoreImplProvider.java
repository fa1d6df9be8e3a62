/*
 * Injection provider that builds a LocalStoreImpl from a DataStore and a Gson, each taken from its
 * own wrapped provider on every get() call. Each call yields a new store; whether stores share one
 * database depends on the DataStore provider. newInstance builds a store directly.
 */
package app.cache.db;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalStoreImplProvider implements Provider<LocalStoreImpl> {
    private final Provider<DataStore> databaseProvider;
    private final Provider<Gson> gsonProvider;

    public LocalStoreImplProvider(Provider<DataStore> databaseProvider, Provider<Gson> gsonProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LocalStoreImpl get() {
        return newInstance(databaseProvider.get(), gsonProvider.get());
    }

    public static LocalStoreImplProvider create(Provider<DataStore> databaseProvider,
                                                Provider<Gson> gsonProvider) {
        return new LocalStoreImplProvider(databaseProvider, gsonProvider);
    }

    public static LocalStoreImpl newInstance(DataStore database, Gson gson) {
        return new LocalStoreImpl(database, gson);
    }
}
