/*
 * Builds a FRONT_PAGE_PAST_DATE recycler row with two texts: a label for how long ago the date
 * was, and the date itself. Both strings are fixed when the binder is built and copied into the
 * holder's views on each bind. ButterKnife fills those views when the holder is created.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class FrontPagePastDateBinder extends RecyclerBinder<ViewType> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.before_from_now)
        TextView beforeYear;
        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shown as given in the before_from_now view; this class does not format it.
     */
    private String beforeYear;
    private String date;

    public FrontPagePastDateBinder(Activity activity, String beforeYear, String date) {
        super(activity, ViewType.FRONT_PAGE_PAST_DATE);
        this.beforeYear = beforeYear;
        this.date = date;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_front_page_past_date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Both texts are set on every bind, so a reused holder never keeps an earlier row's
        // values.
        h.beforeYear.setText(beforeYear);
        h.date.setText(date);
    }
}
