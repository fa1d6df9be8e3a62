/*
 * Connects NotificationFeedFragment's toolbar, list, refresh layout and progress bar to an
 * inflated layout. The constructor reads them from the source view, and unbind() drops them.
 * Between those calls, the fragment's fields point into one view hierarchy.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class NotificationFeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind().
     */
    private NotificationFeedFragment target;

    @UiThread
    public NotificationFeedFragment_ViewBinding(NotificationFeedFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, so the fragment never works
        // with a null view.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NotificationFeedFragment target = this.target;
        // Guards against a repeated unbind(); the field is cleared before the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four bound fields are cleared; presenters and the adapter on the fragment are
        // left as they are.
        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
    }
}
