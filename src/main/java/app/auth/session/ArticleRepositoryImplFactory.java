package app.auth.session;

import app.ad.store.DbReadArticleTracker;
import app.ad.sync.DiffFilter;
import app.auth.session.profile.cache.CacheLookupSelector;

import javax.inject.Provider;

/**
 * The constructor and create take the selector, the change filter and the read tracker in that
 * order. newInstance passes them to the package-private ArticleRepositoryImpl constructor in the
 * same order, and get builds a new instance each call.
 */
public final class ArticleRepositoryImplFactory implements Provider<ArticleRepositoryImpl> {
    private final Provider<DiffFilter> changeFilterProvider;
    private final Provider<CacheLookupSelector> selectorProvider;
    private final Provider<DbReadArticleTracker> readTrackerProvider;

    public ArticleRepositoryImplFactory(Provider<CacheLookupSelector> selectorProvider, Provider<DiffFilter> changeFilterProvider, Provider<DbReadArticleTracker> readTrackerProvider) {
        this.selectorProvider = selectorProvider;
        this.changeFilterProvider = changeFilterProvider;
        this.readTrackerProvider = readTrackerProvider;
    }

    public static ArticleRepositoryImplFactory create(Provider<CacheLookupSelector> selectorProvider, Provider<DiffFilter> changeFilterProvider, Provider<DbReadArticleTracker> readTrackerProvider) {
        return new ArticleRepositoryImplFactory(selectorProvider, changeFilterProvider, readTrackerProvider);
    }

    public static ArticleRepositoryImpl newInstance(CacheLookupSelector selector, DiffFilter changeFilter, DbReadArticleTracker readTracker) {
        return new ArticleRepositoryImpl(selector, changeFilter, readTracker);
    }

    @Override
    public ArticleRepositoryImpl get() {
        return newInstance(this.selectorProvider.get(), this.changeFilterProvider.get(), this.readTrackerProvider.get());
    }
}
