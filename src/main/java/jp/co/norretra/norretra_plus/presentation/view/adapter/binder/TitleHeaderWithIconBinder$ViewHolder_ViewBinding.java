/*
 * Wires the icon ImageView and the header title TextView of a TitleHeaderWithIconBinder.ViewHolder
 * from the row's root view, and unbind sets both fields and the held target to null. A second
 * unbind call throws IllegalStateException because target is already cleared.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class TitleHeaderWithIconBinder$ViewHolder_ViewBinding implements Unbinder {
  private TitleHeaderWithIconBinder.ViewHolder target;

  @UiThread
  public TitleHeaderWithIconBinder$ViewHolder_ViewBinding(TitleHeaderWithIconBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has a
    // different type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleHeaderWithIconBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
