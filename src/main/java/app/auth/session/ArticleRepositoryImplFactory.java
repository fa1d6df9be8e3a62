package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;

import javax.inject.Provider;

/**
 * The constructor and create take the selector, the change filter and the shown tracker in that
 * order. newInstance passes them to the package-private ArticleRepositoryImpl constructor in the
 * same order, and get builds a new instance each call.
 */
public final class ArticleRepositoryImplFactory implements Provider<ArticleRepositoryImpl> {
    private final Provider<AdChangeFilter> changeFilterProvider;
    private final Provider<CacheLookupSelector> selectorProvider;
    private final Provider<DbShownAdTracker> shownTrackerProvider;

    public ArticleRepositoryImplFactory(Provider<CacheLookupSelector> selectorProvider, Provider<AdChangeFilter> changeFilterProvider, Provider<DbShownAdTracker> shownTrackerProvider) {
        this.selectorProvider = selectorProvider;
        this.changeFilterProvider = changeFilterProvider;
        this.shownTrackerProvider = shownTrackerProvider;
    }

    public static ArticleRepositoryImplFactory create(Provider<CacheLookupSelector> selectorProvider, Provider<AdChangeFilter> changeFilterProvider, Provider<DbShownAdTracker> shownTrackerProvider) {
        return new ArticleRepositoryImplFactory(selectorProvider, changeFilterProvider, shownTrackerProvider);
    }

    public static ArticleRepositoryImpl newInstance(CacheLookupSelector selector, AdChangeFilter changeFilter, DbShownAdTracker shownTracker) {
        return new ArticleRepositoryImpl(selector, changeFilter, shownTracker);
    }

    @Override
    public ArticleRepositoryImpl get() {
        return newInstance(this.selectorProvider.get(), this.changeFilterProvider.get(), this.shownTrackerProvider.get());
    }
}
