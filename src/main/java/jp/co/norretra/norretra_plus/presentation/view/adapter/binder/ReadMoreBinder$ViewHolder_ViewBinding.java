/*
 * Connects a ReadMoreBinder.ViewHolder to the views of its row. The constructor looks up four
 * children of the given root view by id and stores them in the holder's fields, and unbind clears
 * them again. The constructor must run before the holder's fields are read, and unbind may run
 * only once per instance.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class ReadMoreBinder$ViewHolder_ViewBinding implements Unbinder {
  private ReadMoreBinder.ViewHolder target;

  @UiThread
  public ReadMoreBinder$ViewHolder_ViewBinding(ReadMoreBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view found has a different type.
    target.button = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'button'", RelativeLayout.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.text, "field 'buttonText'", TextView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowIcon'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreBinder.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.buttonText = null;
    target.arrowIcon = null;
    target.progressBar = null;
  }
}
