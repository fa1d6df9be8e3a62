package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.shared.core.domain.usecase.ArticleModel;

import jp.co.norretra.norretra_plus.presentation.view.ArticleView2;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Holds the view only between attachView and detachView; callbacks check for null because loading
 * can finish after detach.
 */
public class ArticlePresenter2 {

    private final AnalyticsTracker tracker;
    private ArticleView2 view;
    private ArticleModel model;

    ArticlePresenter2(ArticleModel model, AnalyticsTracker tracker) {
        this.model = model;
        this.tracker = tracker;
    }

    private void onError(Throwable throwable) {
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
    }

    /**
     * Launch is tracked only when a load completes while a view is attached.
     */
    private void onComplete() {
        if (view != null) {
            view.onLoadFinished();
            tracker.trackLaunch("first");
        }
    }

    public void detachView() {
        view = null;
    }

    /**
     * Requires an attached view; emitted values are ignored and only error or completion update
     * the screen.
     */
    public void loadArticle() {
        view.showLoading();
        view.hideError();
        model.subscribe(value -> {
        }, throwable -> onError(throwable), () -> onComplete());
    }

    public void refresh() {
        view.reload();
    }

    public void stopLoading() {
        // Cancels the running subscription; no completion or error callback is expected
        // afterwards.
        model.dispose();
    }

    public void loadIfNeeded() {
        if (model.shouldReload()) {
            loadArticle();
        }
    }

    public void attachView(@NonNull ArticleView2 view) {
        this.view = view;
    }
}
