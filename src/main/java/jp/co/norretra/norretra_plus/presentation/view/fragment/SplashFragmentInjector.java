package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.SplashPresenter;

/**
 * Assigns SplashFragment's presenter, which is otherwise filled by inject() in onAttach.
 */
public final class SplashFragmentInjector {
  public static void setPresenter(SplashFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
