/*
 * Static setters filling a FrontPageArticleFragment's adapter and presenter fields in place; the
 * adapter is typed by the fragment's ArticleItemType and the shared ViewType.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.FrontPageArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class FrontPageArticleFragmentInjector {
  /**
   * Replaces any existing adapter reference without checks.
   */
  public static void setAdapter(FrontPageArticleFragment instance,
      BinderAdapter<FrontPageArticleFragment.ArticleItemType, ViewType> adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(FrontPageArticleFragment instance, FrontPageArticlePresenter presenter) {
    instance.presenter = presenter;
  }
}
