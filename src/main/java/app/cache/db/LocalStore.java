package app.cache.db;

import app.news.model.Article;

import k.d_2;

/**
 * Stores clipped articles on the device, keyed by article id.
 */
public interface LocalStore {

    d_2<Boolean> contains(String articleId);

    d_2<Void> save(Article article);

    d_2<Void> delete(String articleId);

    /**
     * Returns every stored article, not just one. Expired entries are removed first.
     */
    d_2<Article> get();
}
