/*
 * Fetches one article from ArticleStore.getArticle by the id given through setArticleId and emits
 * it.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.page.loader.BaseRequest;
import app.news.store.ArticleStore;

import rx.Observable;

public class ArticleTask extends BaseRequest<Article> {
    private final ArticleStore repository;
    private String articleId;

    ArticleTask(ArticleStore repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Article> createObservable() {
        // Null or empty ids produce an IllegalArgumentException on the error channel, so the store
        // is queried only once setArticleId has been called with non-empty text.
        if (TextUtils.isEmpty(articleId)) {
            return Observable.error(
                    new IllegalArgumentException("articleId must not be null or empty text")
            );
        }

        return repository.getArticle(articleId);
    }

    public ArticleTask setArticleId(@NonNull String articleId) {
        this.articleId = articleId;
        return this;
    }
}
