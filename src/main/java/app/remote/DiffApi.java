/*
 * Retrofit endpoints that return article and topic diffs as Observables. Each sends since as a
 * query parameter, which Retrofit leaves out when it is null.
 */
package app.remote;

import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiffApi {
    @GET("articles/diff")
    Observable<ArticleDiffCollection> getArticlesDiff(@Query("since") String since);

    @GET("topics/diff")
    Observable<TopicDiffCollection> getTopicsDiff(@Query("since") String since);
}
