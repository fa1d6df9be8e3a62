/*
 * Wires the title and subtitle TextViews of a SettingSubTitleBinder.ViewHolder from the row's root
 * view, and unbind nulls both fields and the held target. The constructor has to run before the
 * holder reads either field; calling unbind twice throws IllegalStateException.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class SettingSubTitleBinder$ViewHolder_ViewBinding implements Unbinder {
  private SettingSubTitleBinder.ViewHolder target;

  @UiThread
  public SettingSubTitleBinder$ViewHolder_ViewBinding(SettingSubTitleBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws, naming the quoted field, when the subtitle id is missing or is not a TextView.
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSubTitleBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
