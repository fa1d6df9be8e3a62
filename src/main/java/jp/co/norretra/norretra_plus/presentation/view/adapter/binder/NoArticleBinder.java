/*
 * Supplies the NO_ARTICLE row by inflating item_no_article. Its holder keeps only the view, so the
 * layout is shown as it was inflated.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class NoArticleBinder extends RecyclerBinder<ViewType> {

    public NoArticleBinder(Activity activity) {
        super(activity, ViewType.NO_ARTICLE);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_no_article;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        // The holder does not depend on position, so one instance can be reused for any NO_ARTICLE
        // row.
        return new NoArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row needs no data set.
    }

    static class NoArticleViewHolder extends RecyclerView.ViewHolder {

        public NoArticleViewHolder(View view) {
            super(view);
        }
    }
}
