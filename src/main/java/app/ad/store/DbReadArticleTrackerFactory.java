package app.ad.store;

import javax.inject.Provider;

import app.cache.db.AppDatabase;

/**
 * Builds a tracker over the store supplied by the provider; every get opens a new tracker, which
 * trims old rows again.
 */
public final class DbReadArticleTrackerFactory
    implements Provider<DbReadArticleTracker>
{
    private final Provider<AppDatabase> databaseProvider;

    public DbReadArticleTrackerFactory(final Provider<AppDatabase> databaseProvider)
    {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DbReadArticleTracker get()
    {
        // Asks the provider for the store on every call.
        return create(this.databaseProvider.get());
    }

    public static DbReadArticleTrackerFactory of(final Provider<AppDatabase> databaseProvider)
    {
        return new DbReadArticleTrackerFactory(databaseProvider);
    }

    public static DbReadArticleTracker create(final AppDatabase db)
    {
        return new DbReadArticleTracker(db);
    }
}
