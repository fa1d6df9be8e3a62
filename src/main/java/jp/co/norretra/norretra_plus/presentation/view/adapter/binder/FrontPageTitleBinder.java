/*
 * Binds one list row that shows the article head of a FrontPageEntryEntity as a tappable title.
 * onBindViewHolder colors the title through the inherited getItemColor, fills in its text and
 * installs a click handler. A click reports the row position to the inherited listener. When a
 * filter is set, the click also repaints the title in the default color.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.FrontPageEntryEntity;

import jp.co.norretra.norretra_plus.R;

/**
 * Binds the single title row for an FrontPageEntryEntity. The title text comes from the ref's article head, which
 * must be non-null when bound.
 */
public class FrontPageTitleBinder extends ItemBinder {

    /**
     * Entry that supplies the title; it is kept for the binder's lifetime and read on every bind.
     */
    private FrontPageEntryEntity adRef;

    public FrontPageTitleBinder(Activity activity, FrontPageEntryEntity adRef) {
        super(activity, ViewType.FRONT_PAGE_TITLE);
        this.adRef = adRef;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_front_page_title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The lambda captures this bind's position, so a click reports the position the row had
        // when it was last bound.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, viewHolder, v));
        viewHolder.title.setTextColor(ResourcesCompat.getColor(this.getActivity().getResources(), this.getItemColor(position), null));
        viewHolder.title.setText(adRef.getArticle().getHead());

    }

    private void onItemClick(int position, ViewHolder viewHolder, View v) {
        if (null != listener) {
            listener.onItemClick(position);
        }
        if (null != filter) {
            // Recoloring here changes the tapped title at once, without waiting for a rebind.
            viewHolder.title.setTextColor(ResourcesCompat.getColor(this.getActivity().getResources(), getDefaultColor(), null));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
