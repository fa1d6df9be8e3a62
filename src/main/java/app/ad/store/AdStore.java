package app.ad.store;

import app.news.model.Article;

import java.util.List;

import rx.Observable;

/**
 * Keyed store of ad articles, looked up by article id.
 */
public interface AdStore
{
    /** Add an ad to the store */
    public void put(Article article);

    /** Determines if the store contains the given ad */
    public boolean contains(String id);

    /** Add multiple ads into the store */
    public void putAll(List<Article> ads);

    /** Get the ad with the given id */
    public Observable<Article> get(String id);
}
