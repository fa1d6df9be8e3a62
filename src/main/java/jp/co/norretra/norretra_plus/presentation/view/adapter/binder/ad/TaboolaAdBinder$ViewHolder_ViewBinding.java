/*
 * Connects a TaboolaAdBinder.ViewHolder to its layout. The constructor finds the widget in the
 * item view and stores it in the holder's field, and unbind clears that reference.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taboola.android.TaboolaWidget;

import jp.co.norretra.norretra_plus.R;

public class TaboolaAdBinder$ViewHolder_ViewBinding implements Unbinder {
    private TaboolaAdBinder.ViewHolder target;

    @UiThread
    public TaboolaAdBinder$ViewHolder_ViewBinding(TaboolaAdBinder.ViewHolder target, View source) {
        this.target = target;

        // Fails if the layout has no taboola_widget view or if that view is not a TaboolaWidget.
        target.taboola_widget = Utils.findRequiredViewAsType(source, R.id.taboola_widget, "field 'taboola_widget'", TaboolaWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaboolaAdBinder.ViewHolder target = this.target;
        // target is nulled before the field is cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taboola_widget = null;
    }
}
