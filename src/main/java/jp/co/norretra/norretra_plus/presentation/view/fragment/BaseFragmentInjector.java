/*
 * Sets the protected navigator field that BaseFragment subclasses use from outside the class; null
 * is stored as given.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

public final class BaseFragmentInjector {
  public static void setNavigator(BaseFragment instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
