/*
 * Lets another class in this package fill a FeedTabFragment's dependencies; each setter overwrites
 * the field with whatever reference it receives, null included.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.main.HomePresenter;

/**
 * Assigns FeedTabFragment's presenter and pager adapter fields directly.
 */
public final class FeedTabFragmentInjector {
  public static void setPresenter(FeedTabFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPagerAdapter(FeedTabFragment instance, FeedPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
