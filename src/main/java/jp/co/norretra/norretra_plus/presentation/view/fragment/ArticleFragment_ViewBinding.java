/*
 * Connects ArticleFragment's bound fields to the inflated layout. The constructor looks up each
 * view by id and assigns it to the field, and unbind nulls those same fields again.
 * ArticleFragment gets an instance of this class through ButterKnife.bind and keeps it as its
 * Unbinder.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.norretra.norretra_plus.R;

public class ArticleFragment_ViewBinding implements Unbinder {

    private ArticleFragment target;

    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment target, View view) {
        this.target = target;
        // Each lookup carries a field description that goes into the error message if the id is
        // missing or the view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.clipFab = Utils.findRequiredViewAsType(view, R.id.clip_fab, "field 'clipFab'", FloatingActionButton.class);
        target.loadErrorView = Utils.findRequiredViewAsType(view, R.id.load_article_error, "field 'loadErrorView'", RelativeLayout.class);
        target.reloadButton = Utils.findRequiredViewAsType(view, R.id.reload_button, "field 'reloadButton'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // outsideOfFab is read as a plain View, so no cast is needed.
        target.outsideOfFab = Utils.findRequiredView(view, R.id.outside_of_fab, "field 'outsideOfFab'");
        target.clipBalloon = Utils.findRequiredViewAsType(view, R.id.tutorial_balloon, "field 'clipBalloon'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleFragment articleFragment = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (articleFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, and then every field assigned in the constructor is
        // set back to null.
        this.target = null;
        articleFragment.toolbar = null;
        articleFragment.recyclerView = null;
        articleFragment.clipFab = null;
        articleFragment.loadErrorView = null;
        articleFragment.reloadButton = null;
        articleFragment.progressBar = null;
        articleFragment.outsideOfFab = null;
        articleFragment.clipBalloon = null;
    }
}
