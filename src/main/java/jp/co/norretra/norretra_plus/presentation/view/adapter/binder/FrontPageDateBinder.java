/*
 * Builds a recycler row of the FRONT_PAGE_DATE type that only shows a date string. The string is
 * fixed when the binder is built, and each bind copies it into the holder's text view. ButterKnife
 * fills that view when the holder is created.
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

public class FrontPageDateBinder extends RecyclerBinder<ViewType> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private String date;

    public FrontPageDateBinder(Activity activity, String date) {
        super(activity, ViewType.FRONT_PAGE_DATE);
        this.date = date;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_front_page_date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The string is shown as given; a null shows an empty text view.
        h.date.setText(date);
    }
}
