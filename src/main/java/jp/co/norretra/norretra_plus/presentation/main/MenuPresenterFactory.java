package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.PushTopicTask;
import app.page.loader.TopicAvailableTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class MenuPresenterFactory {
    /**
     * Returns a SettingPresenter, with the arguments passed in constructor order.
     */
    public static SettingPresenter create(TopicAvailableTask authStore, PushTopicTask settingSaver, AnalyticsTracker tracker) {
        return new SettingPresenter(authStore, settingSaver, tracker);
    }
}
