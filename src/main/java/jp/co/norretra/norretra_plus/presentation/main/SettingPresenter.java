package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.page.loader.PushTopicTask;
import app.page.loader.PushEnabledCheckTask;

import jp.co.norretra.norretra_plus.presentation.contract.SettingView;
import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class SettingPresenter {

    private final PushTopicTask settingSaver;
    private final PushEnabledCheckTask authStore;
    private SettingView view;
    private AnalyticsTracker tracker;

    SettingPresenter(PushEnabledCheckTask authStore, PushTopicTask settingSaver, AnalyticsTracker tracker) {
        this.authStore = authStore;
        this.settingSaver = settingSaver;
        this.tracker = tracker;
    }

    /**
     * Needs an attached view when the auth result arrives. Visibility is set before the view is
     * cleared.
     */
    private void onAuthChanged(Boolean authorized) {
        view.setVisible(authorized);
        view.onClear();
    }

    public void subscribeAuth() {
        authStore.subscribeNext(this::onAuthChanged);
    }

    public void onStop() {

    }

    /**
     * Tracked under the CONTACT key through the same call used for menu items.
     */
    public void onContactClicked() {
        tracker.trackSettingsClick(SettingMenuItem.CONTACT.getKey());
        view.onSubmit();
    }

    public void onMenuItemClicked(SettingMenuItem item) {
        tracker.trackSettingsClick(item.getKey());
        view.showPreview(item);
    }

    public void onSettingChanged(boolean enabled) {
        // Tracked before saving. The save result is not used.
        tracker.trackNotificationToggle(enabled);
        settingSaver.setEnabled(enabled).subscribeNext(result -> {
        });
    }

    public void onOptionSelected(int itemId) {
        // Only the toolbar home item is handled; other ids are ignored.
        if (itemId == android.R.id.home) {
            view.onInit();
        }
    }

    public void onBackPressed() {
        view.onInit();
    }

    public void attachView(@NonNull SettingView view) {
        this.view = view;
    }
}
