/*
 * Static setters that store an adapter and a presenter straight into an ArticleFragment's fields,
 * which must therefore be visible within this package.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.ArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class ArticleFragmentInjector {
  /**
   * There is no null check; a later call simply replaces the earlier reference.
   */
  public static void setAdapter(ArticleFragment instance,
      BinderAdapter<ArticleFragment.ArticleItemType, ViewType> adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(ArticleFragment instance, ArticlePresenter presenter) {
    instance.presenter = presenter;
  }
}
