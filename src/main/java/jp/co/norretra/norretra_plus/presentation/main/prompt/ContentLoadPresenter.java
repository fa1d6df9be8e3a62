package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import app.news.client.core.domain.ContentResult;
import app.news.client.core.domain.usecase.ContentUseCase;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.view.ContentLoadView;

/**
 * Loads content for a URL and hands the result to the view.
 */
public class ContentLoadPresenter {

    private ContentUseCase useCase;
    private ContentLoadView view;
    private AnalyticsTracker tracker;

    ContentLoadPresenter(ContentUseCase useCase, AnalyticsTracker tracker) {
        this.useCase = useCase;
        this.tracker = tracker;
    }

    public void setView(@NonNull ContentLoadView view) {
        this.view = view;
    }

    public void dispose() {
        this.useCase.dispose();
        this.view = null;
    }

    public void load(String url) {
        // The load is tracked before the request starts, so a failed request is still counted.
        this.tracker.trackContentLoad(url);
        // The url is not passed to the use case; it only goes into tracking and the view.
        this.useCase.execute(
                result -> showResult(url, result)
        );
    }

    private void showResult(String url, ContentResult result) {
        this.view.hideProgress();
        this.view.showContent(url, result);
    }
}
