/*
 * Looks up the four tutorial views when ButterKnife.bind passes in the inflated layout, and clears
 * them in unbind. Each lookup throws if its id is missing or the view type differs.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class TutorialDialogFragment_ViewBinding implements Unbinder {
  private TutorialDialogFragment target;

  @UiThread
  public TutorialDialogFragment_ViewBinding(TutorialDialogFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", TextView.class);
    target.swipeTutorial = Utils.findRequiredViewAsType(source, R.id.swipe_tutorial, "field 'swipeTutorial'", RelativeLayout.class);
    target.refreshTutorial = Utils.findRequiredViewAsType(source, R.id.refresh_tutorial, "field 'refreshTutorial'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialDialogFragment target = this.target;
    // Only one unbind is allowed. The target is dropped before the fields are nulled, so a repeat
    // call throws rather than acting on a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.nextButton = null;
    target.swipeTutorial = null;
    target.refreshTutorial = null;
  }
}
