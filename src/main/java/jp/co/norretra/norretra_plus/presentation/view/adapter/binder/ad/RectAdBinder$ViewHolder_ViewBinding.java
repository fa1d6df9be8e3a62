/*
 * Connects a RectAdBinder.ViewHolder to its layout. The constructor finds the ad container in the
 * item view and stores it in the holder, and unbind clears that reference again.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class RectAdBinder$ViewHolder_ViewBinding implements Unbinder {
    private RectAdBinder.ViewHolder target;

    @UiThread
    public RectAdBinder$ViewHolder_ViewBinding(RectAdBinder.ViewHolder target, View source) {
        this.target = target;

        // Fails if the layout has no ad_container view or if that view is not a
        // DispatchableClickLayout.
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", DispatchableClickLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RectAdBinder.ViewHolder target = this.target;
        // target is nulled before the field is cleared, so a second unbind on the same binding
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adContainer = null;
    }
}
