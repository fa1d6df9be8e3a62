/*
 * Static setters storing a SettingFragment's adapter, keyed by its SettingSection type, and its
 * presenter straight into package-visible fields.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.SettingPresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public final class SettingFragmentInjector {
  /**
   * Each call replaces the previous adapter reference as is.
   */
  public static void setAdapter(SettingFragment instance,
      BinderAdapter<SettingFragment.SettingSection, ViewType> adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(SettingFragment instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
