/*
 * Fills the wrapper frame and the thumbnail of FrontPageImageBinder.ViewHolder from the
 * image_wrapper and thumbnail ids. A missing id or a view of another class makes the lookup fail
 * with the quoted field name. unbind nulls the target before clearing both fields, so it runs only
 * once per binding.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.FrontPageImageView;

public class FrontPageImageBinder$ViewHolder_ViewBinding implements Unbinder {
  private FrontPageImageBinder.ViewHolder target;

  @UiThread
  public FrontPageImageBinder$ViewHolder_ViewBinding(FrontPageImageBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.wrapper = Utils.findRequiredViewAsType(source, R.id.image_wrapper, "field 'wrapper'", FrameLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", FrontPageImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPageImageBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrapper = null;
    target.thumbnail = null;
  }
}
