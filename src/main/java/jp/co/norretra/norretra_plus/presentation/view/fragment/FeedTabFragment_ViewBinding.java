/*
 * Connects FeedTabFragment to its eleven bound views. The constructor finds each one by id under
 * the given root and writes it into the fragment field of the same name, checking the type for the
 * typed fields and leaving tabGradient, imageBackground, background and shadow as plain View.
 * unbind nulls every one of those fields and forgets the fragment. This is why code in the
 * fragment that runs after onDestroyView, such as loadHeaderImage, sees null views. A missing id
 * or a wrong view type makes the constructor fail.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.BottomNotificationView;
import jp.co.norretra.norretra_plus.presentation.view.component.OverlayView;

public class FeedTabFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until the first unbind.
     */
    private FeedTabFragment target;

    @UiThread
    public FeedTabFragment_ViewBinding(FeedTabFragment target, View source)
    {
        this.target = target;

        // Each lookup fails if the id is absent, and the typed lookups also fail if the view has
        // another class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // No type check here because the field is a plain View.
        target.tabGradient = Utils.findRequiredView(source, R.id.tab_gradient, "field 'tabGradient'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.bottomNotification = Utils.findRequiredViewAsType(source, R.id.bottom_notification, "field 'bottomNotification'", BottomNotificationView.class);
        target.imageBackground = Utils.findRequiredView(source, R.id.image_background, "field 'imageBackground'");
        target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
        target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", OverlayView.class);
        target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FeedTabFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call is caught by the check above.
        this.target = null;

        // The fragment reads these as null afterwards, and its guards for a missing view depend on
        // that.
        target.swipeRefreshLayout = null;
        target.toolbar = null;
        target.tabGradient = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.bottomNotification = null;
        target.imageBackground = null;
        target.headerImage = null;
        target.overlay = null;
        target.background = null;
        target.shadow = null;
    }
}
