/*
 * Stores a ShareMenuPresenter directly into an ArticleWebViewFragment's package-visible presenter
 * field, replacing any earlier value without checks.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.ShareMenuPresenter;

public final class ArticleWebViewFragmentInjector {
  public static void setPresenter(ArticleWebViewFragment instance, ShareMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
