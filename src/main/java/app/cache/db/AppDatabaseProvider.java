package app.cache.db;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds an AppDatabase from the Context that the wrapped provider supplies.
 */
public final class AppDatabaseProvider implements Provider<AppDatabase> {
    private final Provider<Context> contextProvider;

    public AppDatabaseProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new AppDatabase on every call.
     */
    @Override
    public AppDatabase get() {
        return newInstance(contextProvider.get());
    }

    public static AppDatabaseProvider create(Provider<Context> contextProvider) {
        return new AppDatabaseProvider(contextProvider);
    }

    public static AppDatabase newInstance(Context context) {
        return new AppDatabase(context);
    }
}
