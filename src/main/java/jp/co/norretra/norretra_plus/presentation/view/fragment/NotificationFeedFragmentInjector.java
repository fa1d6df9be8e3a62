/*
 * Static setters that fill a NotificationFeedFragment's adapter, scroll helper and presenter
 * fields directly; the three calls are independent and may run in any order.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.NotificationPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class NotificationFeedFragmentInjector {
  public static void setAdapter(NotificationFeedFragment instance,
      BinderAdapter<NotificationFeedFragment.NotificationFeedSection, ViewType> adapter) {
    instance.adapter = adapter;
  }

  /**
   * The LoadMoreHelper goes into the field named scrollPresenter; nothing here checks it for null.
   */
  public static void setScrollPresenter(NotificationFeedFragment instance,
      LoadMoreHelper scrollPresenter) {
    instance.scrollPresenter = scrollPresenter;
  }

  public static void setPresenter(NotificationFeedFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
