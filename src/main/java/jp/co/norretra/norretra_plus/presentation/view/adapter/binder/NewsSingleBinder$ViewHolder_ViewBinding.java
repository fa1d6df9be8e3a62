/*
 * Fills the title, subTitle, thumbnail and label fields of NewsSingleBinder.ViewHolder from the
 * row view and clears them on unbind.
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
import jp.co.norretra.norretra_plus.presentation.view.component.NewsLabelView;

public class NewsSingleBinder$ViewHolder_ViewBinding implements Unbinder {
  private NewsSingleBinder.ViewHolder target;

  @UiThread
  public NewsSingleBinder$ViewHolder_ViewBinding(NewsSingleBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, so any view
    // bound here must provide all four ids with these view types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", NewsLabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSingleBinder.ViewHolder target = this.target;
    // The first unbind clears target so the holder is no longer referenced, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.thumbnail = null;
    target.label = null;
  }
}
