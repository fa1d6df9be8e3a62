/*
 * Static factory for FeedbackPresenter, whose constructor is package-private; it passes the
 * tracker through.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class FeedbackPresenterFactory {
    public static FeedbackPresenter create(AnalyticsTracker tracker) {
        return new FeedbackPresenter(tracker);
    }
}
