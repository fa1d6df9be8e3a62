/*
 * Assigns ObservableFeedFragment.recyclerView from R.id.recycler_view in the source view and nulls
 * it on unbind; the lookup throws when the id is missing or the view has another type.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import jp.co.norretra.norretra_plus.R;

public class ObservableFeedFragment_ViewBinding implements Unbinder {
    private ObservableFeedFragment target;

    @UiThread
    public ObservableFeedFragment_ViewBinding(ObservableFeedFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ObservableRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ObservableFeedFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
