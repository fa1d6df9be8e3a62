/*
 * Reactive contract for a local store of saved articles, keyed by article id.
 */
package app.cache.db;

import app.news.model.Article;

import rx.Observable;

public interface LocalStore {

    Observable<Boolean> contains(String articleId);

    Observable<Void> save(Article article);

    Observable<Void> delete(String articleId);

    Observable<Article> get();
}
