package app.news.store;

import app.news.model.Article;
import rx.Observable;

/**
 * Articles by id and their shown mark; implemented by app.auth.session.ArticleRepositoryImpl.
 */
public interface ArticleStore {
    Observable<Void> deleteArticle(String str);

    Observable<Article> getArticle(String str);

    Observable<Boolean> isArticleSaved(String str);
}
