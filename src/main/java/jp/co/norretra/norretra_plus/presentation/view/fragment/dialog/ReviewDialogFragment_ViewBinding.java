/*
 * Performs ButterKnife's view lookup for ReviewDialogFragment. ButterKnife.bind constructs it with
 * the inflated layout, it writes each of the ten view fields, and unbind clears them again. It
 * holds the fragment only between those two calls, and unbind may run once.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class ReviewDialogFragment_ViewBinding implements Unbinder {
  private ReviewDialogFragment target;

  @UiThread
  public ReviewDialogFragment_ViewBinding(ReviewDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // holds a different view type, so layout and field types must stay in step.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iconLogo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'iconLogo'", ImageView.class);
    target.iconReview = Utils.findRequiredViewAsType(source, R.id.icon_review, "field 'iconReview'", ImageView.class);
    target.page1 = Utils.findRequiredViewAsType(source, R.id.page1, "field 'page1'", LinearLayout.class);
    target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", LinearLayout.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'negativeButton'", FrameLayout.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'positiveButton'", FrameLayout.class);
    target.negativeButtonText = Utils.findRequiredViewAsType(source, R.id.negative_button_text, "field 'negativeButtonText'", TextView.class);
    target.positiveButtonText = Utils.findRequiredViewAsType(source, R.id.positive_button_text, "field 'positiveButtonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout; any later
    // access to them fails with NullPointerException.
    target.closeButton = null;
    target.title = null;
    target.iconLogo = null;
    target.iconReview = null;
    target.page1 = null;
    target.page2 = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.negativeButtonText = null;
    target.positiveButtonText = null;
  }
}
