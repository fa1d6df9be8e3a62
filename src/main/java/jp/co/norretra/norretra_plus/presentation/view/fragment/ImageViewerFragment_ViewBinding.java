/*
 * Connects ImageViewerFragment to its inflated layout. The constructor looks up five views by id
 * and stores them in the fragment's fields. unbind() clears those fields and the target, so
 * unbind() must come after the constructor and may run only once.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;

public class ImageViewerFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind(); null marks the bindings as cleared, and the
     * guard in unbind() relies on that.
     */
    private ImageViewerFragment target;

    @UiThread
    public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View view) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or holds a different view type, and the
        // quoted field name goes into that message; a layout without R.id.banner fails here
        // instead of later.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.banner, "field 'bannerView'", ImageView.class);
        target.adContainer = Utils.findRequiredViewAsType(view, R.id.ad_container, "field 'adContainer'", DispatchableClickLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewerFragment fragment = this.target;
        // A second unbind() finds the target already nulled and throws instead of clearing twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields stops the fragment from keeping references into a view hierarchy that
        // has been torn down.
        fragment.toolbar = null;
        fragment.viewPager = null;
        fragment.indicator = null;
        fragment.bannerView = null;
        fragment.adContainer = null;
    }
}
