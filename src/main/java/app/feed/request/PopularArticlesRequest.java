package app.feed.request;

import android.text.TextUtils;

import app.news.model.Article;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

import java.util.List;

/**
 * With no category id set, or an empty one, this returns the general articles; otherwise only that
 * category's articles.
 */
public class PopularArticlesRequest extends BaseRequest<List<Article>> {

    private final FeedRepository repository;

    /**
     * Not cleared after a run, so a reused request keeps its category.
     */
    private String categoryId;

    protected PopularArticlesRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<List<Article>> createObservable() {
        // The id is read when createObservable runs, not when the request is built, so a later
        // setCategoryId changes the next run.
        if (TextUtils.isEmpty(categoryId)) {
            return repository.getGeneralArticles();
        } else {
            return repository.getCategoryArticles(categoryId);
        }
    }

    /**
     * Null or empty is allowed and selects the unfiltered list.
     */
    public PopularArticlesRequest setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }
}
