/*
 * Fills the date text and the thumbnail view of FrontPageBinder.ViewHolder, looking each view up
 * by id. Each lookup fails with the quoted field name if the view is missing or has another class.
 * unbind nulls the held target before clearing the fields, so a binding can be released only once.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.FrontPageImageView;

public class FrontPageBinder$ViewHolder_ViewBinding implements Unbinder {
  private FrontPageBinder.ViewHolder target;

  @UiThread
  public FrontPageBinder$ViewHolder_ViewBinding(FrontPageBinder.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", FrontPageImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPageBinder.ViewHolder target = this.target;
    // A repeated unbind throws here, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.thumbnail = null;
  }
}
