/*
 * Connects the progressBar and errorMessage fields of LoadingMoreBinder.ViewHolder to their
 * RelativeLayouts in the row, and nulls both on unbind.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class LoadingMoreBinder$ViewHolder_ViewBinding implements Unbinder {
  private LoadingMoreBinder.ViewHolder target;

  @UiThread
  public LoadingMoreBinder$ViewHolder_ViewBinding(LoadingMoreBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a RelativeLayout, so the row must
    // contain both views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RelativeLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingMoreBinder.ViewHolder target = this.target;
    // A null target means unbind has already run, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.errorMessage = null;
  }
}
