/*
 * Connects SettingFragment to its layout by setting two view fields in the constructor and nulling
 * them in unbind(). unbind() works once; after it, the fragment must not touch the toolbar or
 * list.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

/**
 * Fills SettingFragment's view fields from the inflated layout and clears them on unbind.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is what the guard below tests.
     */
    private SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Both ids must exist in the layout with these types, or binding throws right here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second call throws, so a double onDestroyView() shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
