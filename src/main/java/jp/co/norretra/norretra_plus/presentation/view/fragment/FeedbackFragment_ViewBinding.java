/*
 * The constructor looks up each bound view in the inflated layout and throws if one is missing or
 * has another type. unbind nulls the fields and can run only once per binding.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

/**
 * Fills FeedbackFragment's view fields from the inflated layout and clears them on unbind.
 */
public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;

    @UiThread
    public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedbackFragment target = this.target;
        // target doubles as the bound flag: the first unbind clears it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.feedbackText = null;
    }
}
