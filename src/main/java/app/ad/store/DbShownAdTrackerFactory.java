/*
 * Builds DbShownAdTracker instances, taking the DataStore from the injected provider at each get
 * call or from the caller through create.
 */
package app.ad.store;

import javax.inject.Provider;

import app.cache.db.DataStore;

public final class DbShownAdTrackerFactory
    implements Provider<DbShownAdTracker>
{
    private final Provider<DataStore> databaseProvider;

    public DbShownAdTrackerFactory(final Provider<DataStore> databaseProvider)
    {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DbShownAdTracker get()
    {
        // A new tracker is built on each call, and its constructor deletes rows older than seven
        // days, so each get also runs a delete.
        return create(this.databaseProvider.get());
    }

    public static DbShownAdTrackerFactory of(final Provider<DataStore> databaseProvider)
    {
        return new DbShownAdTrackerFactory(databaseProvider);
    }

    /**
     * This skips the provider, for callers that already hold a DataStore.
     */
    public static DbShownAdTracker create(final DataStore db)
    {
        return new DbShownAdTracker(db);
    }
}
