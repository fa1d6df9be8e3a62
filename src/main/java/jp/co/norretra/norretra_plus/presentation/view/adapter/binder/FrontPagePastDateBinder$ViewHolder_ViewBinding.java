/*
 * Fills the two text views of FrontPagePastDateBinder.ViewHolder. The field beforeYear is bound to
 * the before_from_now id and date to the date id. Either lookup fails, naming its field, if the
 * view is missing or is not a TextView. unbind clears the target first, so a second call throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class FrontPagePastDateBinder$ViewHolder_ViewBinding implements Unbinder {
  private FrontPagePastDateBinder.ViewHolder target;

  @UiThread
  public FrontPagePastDateBinder$ViewHolder_ViewBinding(
      FrontPagePastDateBinder.ViewHolder target, View source) {
    this.target = target;

    target.beforeYear = Utils.findRequiredViewAsType(source, R.id.before_from_now, "field 'beforeYear'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPagePastDateBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beforeYear = null;
    target.date = null;
  }
}
