/*
 * Wires the title TextView and the SwitchCompat of a SettingSwitchItemBinder.ViewHolder from the
 * row's root view, and unbind clears both fields. The holder's fields are usable only between
 * construction and unbind; a second unbind throws because target is already null.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class SettingSwitchItemBinder$ViewHolder_ViewBinding implements Unbinder {
  private SettingSwitchItemBinder.ViewHolder target;

  @UiThread
  public SettingSwitchItemBinder$ViewHolder_ViewBinding(SettingSwitchItemBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout must hold a SwitchCompat under this id; a view of any other type makes this
    // lookup throw.
    target.settingSwitch = Utils.findRequiredViewAsType(source, R.id.setting_switch, "field 'settingSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSwitchItemBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.settingSwitch = null;
  }
}
