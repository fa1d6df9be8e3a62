package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;

import app.provider.a;

/**
 * The constructor and create take the selector, the change filter and the shown tracker in that
 * order. newInstance passes them to the package-private ArticleRepositoryImpl constructor in the
 * same order, and get builds a new instance each call.
 */
public final class ArticleRepositoryImplFactory implements a<ArticleRepositoryImpl> {
    private final a<AdChangeFilter> changeFilterProvider;
    private final a<CacheLookupSelector> selectorProvider;
    private final a<DbShownAdTracker> shownTrackerProvider;

    public ArticleRepositoryImplFactory(a<CacheLookupSelector> provider, a<AdChangeFilter> provider2, a<DbShownAdTracker> provider3) {
        this.selectorProvider = provider;
        this.changeFilterProvider = provider2;
        this.shownTrackerProvider = provider3;
    }

    public static ArticleRepositoryImplFactory create(a<CacheLookupSelector> provider, a<AdChangeFilter> provider2, a<DbShownAdTracker> provider3) {
        return new ArticleRepositoryImplFactory(provider, provider2, provider3);
    }

    public static ArticleRepositoryImpl newInstance(CacheLookupSelector cacheLookupSelector, AdChangeFilter contentCleaner, DbShownAdTracker shownAdRepository) {
        return new ArticleRepositoryImpl(cacheLookupSelector, contentCleaner, shownAdRepository);
    }

    @Override
    public ArticleRepositoryImpl get() {
        return newInstance(this.selectorProvider.get(), this.changeFilterProvider.get(), this.shownTrackerProvider.get());
    }
}
