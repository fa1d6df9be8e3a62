/*
 * Supplies the DUMMY_HEADER list row, which only inflates item_dummy_header and carries no data,
 * so binding leaves the view exactly as it was inflated.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class DummyHeaderBinder extends RecyclerBinder<ViewType> {

    public DummyHeaderBinder(Activity activity) {
        super(activity, ViewType.DUMMY_HEADER);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_dummy_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        // The holder only wraps the inflated view, and no lookup is done because no bind step ever
        // writes to it.
        return new DummyHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty
    }

    static class DummyHeaderViewHolder extends RecyclerView.ViewHolder {
        public DummyHeaderViewHolder(View view) {
            super(view);
        }
    }
}
