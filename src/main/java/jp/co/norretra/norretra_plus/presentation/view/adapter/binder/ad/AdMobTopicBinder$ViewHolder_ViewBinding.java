/*
 * Fills the topic ad ViewHolder's container field from the view with id container when built, and
 * clears it in unbind.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class AdMobTopicBinder$ViewHolder_ViewBinding implements Unbinder {
  private AdMobTopicBinder.ViewHolder target;

  @UiThread
  public AdMobTopicBinder$ViewHolder_ViewBinding(AdMobTopicBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws when source lacks a view with this id, or when that view is not a
    // DispatchableClickLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", DispatchableClickLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdMobTopicBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw above.
    this.target = null;

    target.container = null;
  }
}
