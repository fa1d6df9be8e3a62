/*
 * Retrofit interface that fetches one article by id, placed into the articles path.
 */
package app.remote;

import app.news.model.Article;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ArticleApi {
    @GET("articles/{articleId}")
    Observable<Article> getArticle(@Path("articleId") String articleId);
}
