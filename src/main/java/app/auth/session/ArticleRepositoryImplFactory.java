package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;

import javax.inject.Provider;

/**
 * The constructor and create take the selector, the change filter and the read tracker in that
 * order. newInstance passes them to the package-private ArticleRepositoryImpl constructor in the
 * same order, and get builds a new instance each call.
 */
public final class ArticleRepositoryImplFactory implements Provider<ArticleRepositoryImpl> {
    private final Provider<AdChangeFilter> changeFilterProvider;
    private final Provider<CacheLookupSelector> selectorProvider;
    private final Provider<DbShownAdTracker> readTrackerProvider;

    public ArticleRepositoryImplFactory(Provider<CacheLookupSelector> selectorProvider, Provider<AdChangeFilter> changeFilterProvider, Provider<DbShownAdTracker> readTrackerProvider) {
        this.selectorProvider = selectorProvider;
        this.changeFilterProvider = changeFilterProvider;
        this.readTrackerProvider = readTrackerProvider;
    }

    public static ArticleRepositoryImplFactory create(Provider<CacheLookupSelector> selectorProvider, Provider<AdChangeFilter> changeFilterProvider, Provider<DbShownAdTracker> readTrackerProvider) {
        return new ArticleRepositoryImplFactory(selectorProvider, changeFilterProvider, readTrackerProvider);
    }

    public static ArticleRepositoryImpl newInstance(CacheLookupSelector selector, AdChangeFilter changeFilter, DbShownAdTracker readTracker) {
        return new ArticleRepositoryImpl(selector, changeFilter, readTracker);
    }

    @Override
    public ArticleRepositoryImpl get() {
        return newInstance(this.selectorProvider.get(), this.changeFilterProvider.get(), this.readTrackerProvider.get());
    }
}
