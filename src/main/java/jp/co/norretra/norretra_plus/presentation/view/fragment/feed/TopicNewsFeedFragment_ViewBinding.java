/*
 * Assigns the four views the fragment's @BindView fields name (toolbar, recycler view,
 * swipe-refresh layout and progress bar) from the inflated source, and nulls them on unbind. Each
 * lookup throws if the id is absent or the view has another type, so the layout inflated in
 * onCreateView must contain all four.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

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

public class TopicNewsFeedFragment_ViewBinding implements Unbinder {
    private TopicNewsFeedFragment target;

    @UiThread
    public TopicNewsFeedFragment_ViewBinding(TopicNewsFeedFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicNewsFeedFragment target = this.target;
        // A second unbind throws; the fragment calls it once, in onDestroyView after detaching the
        // presenters.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
    }
}
