/*
 * Wires the header title TextView of a TitleHeaderBinder.ViewHolder from the row's root view and
 * clears it in unbind, which throws if called again.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class TitleHeaderBinder$ViewHolder_ViewBinding implements Unbinder {
  private TitleHeaderBinder.ViewHolder target;

  @UiThread
  public TitleHeaderBinder$ViewHolder_ViewBinding(TitleHeaderBinder.ViewHolder target, View source) {
    this.target = target;

    // The field named title is found under the header_title id, so the layout must provide that
    // id.
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleHeaderBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
