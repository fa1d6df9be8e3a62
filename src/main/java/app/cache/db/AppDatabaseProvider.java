/*
 * Injection provider for the app's DataStore. Each get() call builds a new DataStore, so sharing
 * one database needs an injection scope or the caller to keep the result.
 */
package app.cache.db;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds an DataStore from the Context that the wrapped provider supplies.
 */
public final class AppDatabaseProvider implements Provider<DataStore> {
    private final Provider<Context> contextProvider;

    public AppDatabaseProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore get() {
        return newInstance(contextProvider.get());
    }

    public static AppDatabaseProvider create(Provider<Context> contextProvider) {
        return new AppDatabaseProvider(contextProvider);
    }

    /**
     * Both get() and direct callers go through here, so construction happens in one place.
     */
    public static DataStore newInstance(Context context) {
        return new DataStore(context);
    }
}
