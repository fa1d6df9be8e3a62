/*
 * Wires the title field of FrontPageTitleBinder.ViewHolder to its TextView in the row and clears
 * it again on unbind. The unbinder keeps a reference to the holder until unbind drops it.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class FrontPageTitleBinder$ViewHolder_ViewBinding implements Unbinder {
  private FrontPageTitleBinder.ViewHolder target;

  @UiThread
  public FrontPageTitleBinder$ViewHolder_ViewBinding(FrontPageTitleBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.title is missing from the source view or is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPageTitleBinder.ViewHolder target = this.target;
    // unbind clears target before the fields, so a second call throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
