package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.store.ShownAdTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;
import app.news.model.Article;
import app.news.store.ArticleStore;

import rx.Observable;

/**
 * deleteArticle writes to the shown tracker and isArticleSaved reads from it, so both work on the
 * same record.
 */
public class ArticleRepositoryImpl implements ArticleStore {
    private final AdChangeFilter changeFilter;
    private final CacheLookupSelector selector;
    private final ShownAdTracker shownTracker;

    ArticleRepositoryImpl(CacheLookupSelector selector, AdChangeFilter changeFilter, DbShownAdTracker shownTracker) {
        this.selector = selector;
        this.changeFilter = changeFilter;
        this.shownTracker = shownTracker;
    }

    @Override
    public Observable<Void> deleteArticle(String articleId) {
        return shownTracker.markShown(articleId);
    }

    @Override
    public Observable<Article> getArticle(String articleId) {
        // The selector picks the source for this id, and the article then passes through
        // changeFilter.applyAdChange.
        return selector.select(articleId)
                .lookup(articleId)
                .map(changeFilter::applyAdChange);
    }

    @Override
    public Observable<Boolean> isArticleSaved(String articleId) {
        return shownTracker.isShown(articleId);
    }
}
