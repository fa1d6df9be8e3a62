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

    public ArticleRepositoryImplFactory(Provider<CacheLookupSelector> provider, Provider<AdChangeFilter> provider2, Provider<DbShownAdTracker> provider3) {
        this.selectorProvider = provider;
        this.changeFilterProvider = provider2;
        this.shownTrackerProvider = provider3;
    }

    public static ArticleRepositoryImplFactory create(Provider<CacheLookupSelector> provider, Provider<AdChangeFilter> provider2, Provider<DbShownAdTracker> provider3) {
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
