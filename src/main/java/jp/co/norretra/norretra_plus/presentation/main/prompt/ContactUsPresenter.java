package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import app.news.model.DeviceInfoEntity;
import app.page.loader.DeviceInfoLoadTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.ContactUsView;

/**
 * Loads the device info for the chosen contact category and hands both to the view.
 */
public class ContactUsPresenter {

    private DeviceInfoLoadTask useCase;
    private ContactUsView view;
    private AnalyticsTracker tracker;

    ContactUsPresenter(DeviceInfoLoadTask useCase, AnalyticsTracker tracker) {
        this.useCase = useCase;
        this.tracker = tracker;
    }

    public void setView(@NonNull ContactUsView view) {
        this.view = view;
    }

    /**
     * Cancels the device info load and then clears the view; load needs setView to be called again
     * afterwards.
     */
    public void dispose() {
        this.useCase.cancel();
        this.view = null;
    }

    public void load(String category) {
        // The load is tracked before the request starts, so a failed request is still counted.
        this.tracker.trackContactCategory(category);
        // The category is not passed to the use case; it only goes into tracking and the view.
        this.useCase.subscribeNext(
                result -> showResult(category, result)
        );
    }

    /**
     * Closes the dialog before handing the category and device info to the mail step; needs a
     * non-null view.
     */
    private void showResult(String category, DeviceInfoEntity result) {
        this.view.dismissDialog();
        this.view.sendContactMail(category, result);
    }
}
