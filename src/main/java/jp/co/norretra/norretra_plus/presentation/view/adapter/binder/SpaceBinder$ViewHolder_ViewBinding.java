/*
 * Looks up the space view of a SpaceBinder.ViewHolder by id and clears it on unbind, which may
 * only be called once.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class SpaceBinder$ViewHolder_ViewBinding implements Unbinder {
  private SpaceBinder.ViewHolder target;

  @UiThread
  public SpaceBinder$ViewHolder_ViewBinding(SpaceBinder.ViewHolder target, View source) {
    this.target = target;

    // The field is typed as a plain View, so no cast check is needed here, but the lookup still
    // throws when the id is missing.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}
