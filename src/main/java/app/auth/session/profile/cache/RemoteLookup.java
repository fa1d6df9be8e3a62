/*
 * Fetches an article from ArticleApi and puts each returned article into ArticleCache as it passes
 * through. The article is cached only once the observable is subscribed to and emits.
 */
package app.auth.session.profile.cache;

import app.ad.store.ArticleCache;
import app.remote.ArticleApi;
import app.news.model.Article;
import rx.Observable;

class RemoteLookup implements CacheLookup {
    private final ArticleApi source;
    private final ArticleCache store;

    RemoteLookup(ArticleApi source, ArticleCache store) {
        this.source = source;
        this.store = store;
    }

    @Override
    public Observable<Article> lookup(String id) {
        return source.getArticle(id)
                .doOnNext(store::put);
    }
}
