/*
 * Builds a SettingPresenter from the push check task, the push topic task and the tracker. The
 * first parameter becomes the constructor's pushEnabledCheckTask argument.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.PushTopicTask;
import app.page.loader.PushEnabledCheckTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class SettingPresenterFactory {
    public static SettingPresenter create(PushEnabledCheckTask topicAvailableTask, PushTopicTask pushTopicTask, AnalyticsTracker tracker) {
        return new SettingPresenter(topicAvailableTask, pushTopicTask, tracker);
    }
}
