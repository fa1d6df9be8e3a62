package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import app.news.model.DeviceInfoEntity;
import app.page.loader.DeviceInfoLoadTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.PurchaseView;

/**
 * Loads content for a URL and hands the result to the view.
 */
public class ContentLoadPresenter {

    private DeviceInfoLoadTask useCase;
    private PurchaseView view;
    private AnalyticsTracker tracker;

    ContentLoadPresenter(DeviceInfoLoadTask useCase, AnalyticsTracker tracker) {
        this.useCase = useCase;
        this.tracker = tracker;
    }

    public void setView(@NonNull PurchaseView view) {
        this.view = view;
    }

    public void dispose() {
        this.useCase.cancel();
        this.view = null;
    }

    public void load(String url) {
        // The load is tracked before the request starts, so a failed request is still counted.
        this.tracker.trackContactCategory(url);
        // The url is not passed to the use case; it only goes into tracking and the view.
        this.useCase.subscribeNext(
                result -> showResult(url, result)
        );
    }

    private void showResult(String url, DeviceInfoEntity result) {
        this.view.dismissDialog();
        this.view.showCategoryDialog(url, result);
    }
}
