package jp.co.norretra.norretra_plus.presentation.main;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory exposing the package-private constructor.
 */
public final class CommentPresenterFactory {
    public static CommentPresenter create(AnalyticsTracker tracker) {
        return new CommentPresenter(tracker);
    }
}
