/*
 * Drives the settings screen. It reads whether push is enabled in order to show the notification
 * switch and menu, records each settings click and toggle with the tracker, and forwards
 * navigation to the view. There is no detachView, so once attachView has run the view is kept, and
 * the methods use it without null checks.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.page.loader.PushTopicTask;
import app.page.loader.PushEnabledCheckTask;

import jp.co.norretra.norretra_plus.presentation.contract.SettingView;
import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class SettingPresenter {

    private final PushTopicTask pushTopicTask;
    private final PushEnabledCheckTask pushEnabledCheckTask;
    private SettingView view;
    private AnalyticsTracker tracker;

    SettingPresenter(PushEnabledCheckTask pushEnabledCheckTask, PushTopicTask pushTopicTask, AnalyticsTracker tracker) {
        this.pushEnabledCheckTask = pushEnabledCheckTask;
        this.pushTopicTask = pushTopicTask;
        this.tracker = tracker;
    }

    /**
     * Needs an attached view when the result arrives. The notification switch is shown before the
     * menu items.
     */
    private void onPushEnabledLoaded(Boolean enabled) {
        view.showNotificationSwitch(enabled);
        view.showMenuItems();
    }

    public void loadPushEnabled() {
        pushEnabledCheckTask.subscribeNext(this::onPushEnabledLoaded);
    }

    /**
     * Does nothing when the screen stops.
     */
    public void onStop() {

    }

    public void onContactClicked() {
        // Tracked with the CONTACT key like any other menu item, but it opens a dialog instead of
        // a menu page.
        tracker.trackSettingsClick(SettingMenuItem.CONTACT.getKey());
        view.showContactDialog();
    }

    public void onMenuItemClicked(SettingMenuItem item) {
        tracker.trackSettingsClick(item.getKey());
        view.openMenuPage(item);
    }

    public void onSettingChanged(boolean enabled) {
        // The toggle is tracked before the push request starts. The request's result is ignored,
        // and the switch is not redrawn from it.
        tracker.trackNotificationToggle(enabled);
        pushTopicTask.setEnabled(enabled).subscribeNext(result -> {
        });
    }

    public void onOptionSelected(int itemId) {
        // Only the home id closes the screen; other ids are ignored.
        if (itemId == android.R.id.home) {
            view.closeScreen();
        }
    }

    public void onBackPressed() {
        view.closeScreen();
    }

    public void attachView(@NonNull SettingView view) {
        this.view = view;
    }
}
