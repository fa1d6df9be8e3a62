package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.HomePresenter;

/**
 * Assigns FeedTabFragment's presenter field directly.
 */
public final class FeedTabFragmentInjector {
  public static void setPresenter(FeedTabFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
