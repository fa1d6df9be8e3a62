/*
 * Base for list binders whose rows can be clicked and greyed out. Callers fill the shared listener
 * and filter fields through the two setters before rows are bound, and subclasses read those
 * fields.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;

import androidx.annotation.NonNull;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.ItemFilter;

abstract public class ItemBinder extends RecyclerBinder<ViewType> {

    protected ItemClickListener listener;
    ItemFilter filter;

    protected ItemBinder(Activity activity, ViewType viewType) {
        super(activity, viewType);
    }

    /**
     * Same resource that getItemColor returns for an accepted position.
     */
    int getDefaultColor() {
        return R.color.gray;
    }

    int getItemColor(int position) {
        // Returns gray only when a filter is set and accepts the position, and black otherwise.
        // With no filter, every position is black.
        return filter != null && filter.accept(position) ? R.color.gray : R.color.black;
    }

    public void setFilter(@NonNull ItemFilter filter) {
        this.filter = filter;
    }

    public void setListener(@NonNull ItemClickListener listener) {
        this.listener = listener;
    }
}
