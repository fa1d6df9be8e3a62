package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.CommentPresenter;

/**
 * Assigns FeedbackFragment's presenter field directly.
 */
public final class FeedbackFragmentInjector {
  public static void setPresenter(FeedbackFragment instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }
}
