/*
 * Looks up an article only in ArticleCache and returns the cache's observable for the id as it is,
 * with no remote fallback.
 */
package app.auth.session.profile.cache;

import app.ad.store.ArticleCache;
import app.news.model.Article;
import rx.Observable;

class LocalLookup implements CacheLookup {
    private final ArticleCache store;

    LocalLookup(ArticleCache store) {
        this.store = store;
    }

    @Override
    public Observable<Article> lookup(String id) {
        return store.get(id);
    }
}
