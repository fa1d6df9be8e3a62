/*
 * Takes the single date text view of FrontPageDateBinder.ViewHolder from the item view and clears
 * it on unbind. The lookup fails, naming the field, if the id is missing or the view is not a
 * TextView. Because unbind nulls the held target first, a second call throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class FrontPageDateBinder$ViewHolder_ViewBinding implements Unbinder {
  private FrontPageDateBinder.ViewHolder target;

  @UiThread
  public FrontPageDateBinder$ViewHolder_ViewBinding(FrontPageDateBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPageDateBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
  }
}
