/*
 * Stores a FeedbackPresenter straight into a FeedbackFragment's presenter field, overwriting any
 * earlier one.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.FeedbackPresenter;

public final class FeedbackFragmentInjector {
  public static void setPresenter(FeedbackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
