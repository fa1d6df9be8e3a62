/*
 * Fills the three view fields of DummyFeedBinder.ViewHolder from an item view and clears them
 * again. findRequiredViewAsType fails when an id is missing or the view has another class, and
 * names the quoted field in its message. The target is held until unbind, which nulls it first, so
 * each binding can be cleared only once.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class DummyFeedBinder$ViewHolder_ViewBinding implements Unbinder {
  private DummyFeedBinder.ViewHolder target;

  @UiThread
  public DummyFeedBinder$ViewHolder_ViewBinding(DummyFeedBinder.ViewHolder target, View source) {
    this.target = target;

    target.noArticle = Utils.findRequiredViewAsType(source, R.id.no_article, "field 'noArticle'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DummyFeedBinder.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noArticle = null;
    target.icon = null;
    target.description = null;
  }
}
