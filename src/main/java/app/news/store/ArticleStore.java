package app.news.store;

import app.news.model.Article;
import rx.Observable;

/**
 * Articles by id and their read mark; implemented by app.auth.session.ArticleRepositoryImpl.
 */
public interface ArticleStore {
    /**
     * Observable<Void> carries no value, so callers rely on completion or error.
     */
    Observable<Void> markRead(String articleId);

    Observable<Article> getArticle(String articleId);

    Observable<Boolean> isRead(String articleId);
}
