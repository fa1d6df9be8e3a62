package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory exposing the package-private constructor.
 */
public final class CommentPresenterFactory implements a {
    public static CommentPresenter create(AnalyticsTracker tracker) {
        return new CommentPresenter(tracker);
    }
}
