/*
 * Lists the articles ArticleFeed returns for the URL given through setUrl, and emits them as one
 * list.
 */
package app.article.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.page.loader.BaseRequest;
import app.news.store.ArticleFeed;

import java.util.List;

import rx.Observable;

public class ArticleListByUrlTask extends BaseRequest<List<Article>> {
    private final ArticleFeed repository;
    private String url;

    ArticleListByUrlTask(ArticleFeed repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<List<Article>> createObservable() {
        // A null or empty url ends in an IllegalArgumentException delivered through onError rather
        // than thrown, and the feed is not queried.
        if (TextUtils.isEmpty(url)) {
            return Observable.error(
                    new IllegalArgumentException("url must not be null or empty text")
            );
        }
        return repository.listArticles(url);
    }

    public ArticleListByUrlTask setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }
}
