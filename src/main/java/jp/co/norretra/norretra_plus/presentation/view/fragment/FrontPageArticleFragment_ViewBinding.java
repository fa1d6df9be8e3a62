/*
 * Binding for FrontPageArticleFragment. The constructor fills toolbar, recyclerView and bannerView
 * from the inflated view and throws if any is missing or has another type. unbind clears them. A
 * binding can be unbound once; the fragment unbinds in onDestroyView and binds afresh in each
 * onCreateView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class FrontPageArticleFragment_ViewBinding implements Unbinder {

    private FrontPageArticleFragment target;

    @UiThread
    public FrontPageArticleFragment_ViewBinding(FrontPageArticleFragment target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.banner, "field 'bannerView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrontPageArticleFragment fragment = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // instead of clearing fields twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.toolbar = null;
        fragment.recyclerView = null;
        fragment.bannerView = null;
    }
}
