/*
 * Retrofit interface that fetches an article collection for a url sent as a query parameter.
 */
package app.remote;

import app.news.model.ArticleCollection;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ChannelApi {
    @GET("articles")
    Observable<ArticleCollection> getArticles(@Query("url") String url);
}
