package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.store.ReadArticleTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;
import app.news.model.Article;
import app.news.store.ArticleStore;

import rx.Observable;

/**
 * markRead writes to the read tracker and isRead reads from it, so both work on the
 * same record.
 */
public class ArticleRepositoryImpl implements ArticleStore {
    private final AdChangeFilter changeFilter;
    private final CacheLookupSelector selector;
    private final ReadArticleTracker readTracker;

    ArticleRepositoryImpl(CacheLookupSelector selector, AdChangeFilter changeFilter, DbShownAdTracker readTracker) {
        this.selector = selector;
        this.changeFilter = changeFilter;
        this.readTracker = readTracker;
    }

    @Override
    public Observable<Void> markRead(String articleId) {
        return readTracker.markRead(articleId);
    }

    @Override
    public Observable<Article> getArticle(String articleId) {
        // The selector picks the source for this id, and the article then passes through
        // changeFilter.applyArticleDiff.
        return selector.select(articleId)
                .lookup(articleId)
                .map(changeFilter::applyArticleDiff);
    }

    @Override
    public Observable<Boolean> isRead(String articleId) {
        return readTracker.isRead(articleId);
    }
}
