/*
 * Wires the title TextView of a SettingItemBinder.ViewHolder from the row's root view and releases
 * it in unbind, which throws if it is called a second time.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class SettingItemBinder$ViewHolder_ViewBinding implements Unbinder {
  private SettingItemBinder.ViewHolder target;

  @UiThread
  public SettingItemBinder$ViewHolder_ViewBinding(SettingItemBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when the layout has no view with this id or that view is
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItemBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
