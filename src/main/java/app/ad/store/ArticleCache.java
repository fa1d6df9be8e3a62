package app.ad.store;

import app.news.model.Article;

import java.util.List;

import rx.Observable;

/**
 * Keyed cache of articles, looked up by article id.
 */
public interface ArticleCache
{
    /** Add an article to the cache */
    public void put(Article article);

    /** Determines if the cache contains the given article */
    public boolean contains(String id);

    /** Add multiple articles into the cache */
    public void putAll(List<Article> articles);

    /** Get the article with the given id */
    public Observable<Article> get(String id);
}
