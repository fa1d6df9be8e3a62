package app.remote;

import app.news.model.Article;

import app.marker.f_2;
import app.marker.s;

import k.d_2;

/**
 * Declares a single lookup that returns one Article for an article id.
 */
public interface ArticleApi {
    @f_2("articles/{articleId}")
    d_2<Article> getArticle(@s("articleId") String articleId);
}
