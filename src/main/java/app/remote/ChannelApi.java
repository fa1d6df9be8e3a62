package app.remote;

import app.news.model.ItemList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Article list lookup keyed by a url value.
 */
public interface ChannelApi {
    @GET("articles")
    Observable<ItemList> getArticles(@Query("url") String url);
}
