package app.auth.session;

import app.ad.store.DbShownAdTracker;
import app.ad.store.ShownAdTracker;
import app.ad.sync.AdChangeFilter;
import app.auth.session.profile.cache.CacheLookupSelector;
import app.news.model.Article;
import app.news.store.ArticleStore;

import k.d_2;

/**
 * deleteArticle writes to the shown tracker and isArticleSaved reads from it, so both work on the
 * same record.
 */
public class ArticleRepositoryImpl implements ArticleStore {
    private final AdChangeFilter changeFilter;
    private final CacheLookupSelector selector;
    private final ShownAdTracker shownTracker;

    ArticleRepositoryImpl(CacheLookupSelector selector, AdChangeFilter changeFilter, DbShownAdTracker shownRepository) {
        this.selector = selector;
        this.changeFilter = changeFilter;
        this.shownTracker = shownRepository;
    }

    @Override
    public d_2<Void> deleteArticle(String str) {
        return shownTracker.markShown(str);
    }

    @Override
    public d_2<Article> getArticle(String str) {
        // The selector picks the source for this id, and the article then passes through
        // changeFilter.applyAdChange.
        return selector.select(str)
                .getArticle(str)
                .t(changeFilter::applyAdChange);
    }

    @Override
    public d_2<Boolean> isArticleSaved(String str) {
        return shownTracker.isShown(str);
    }
}
