/*
 * Fills SplashFragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws when a view is missing or
 * has another type. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class SplashFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private SplashFragment target;

    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", RelativeLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.load_splash_error, "field 'errorLayout'", LinearLayout.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.reload_button, "field 'retryButton'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind reaches the exception branch.
            this.target = null;
            target.rootLayout = null;
            target.logo = null;
            target.progressBar = null;
            target.errorLayout = null;
            target.retryButton = null;
        }
    }
}
