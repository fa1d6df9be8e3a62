package app.cache.db;

import android.content.Context;

import app.provider.a;

/**
 * Builds a DataStore from the Context that the wrapped provider supplies.
 */
public final class AppDatabaseProvider implements a {
    private final a<Context> contextProvider;

    public AppDatabaseProvider(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new DataStore on every call.
     */
    @Override
    public DataStore get() {
        return newInstance(contextProvider.get());
    }

    public static AppDatabaseProvider create(a<Context> contextProvider) {
        return new AppDatabaseProvider(contextProvider);
    }

    public static DataStore newInstance(Context context) {
        return new DataStore(context);
    }
}
