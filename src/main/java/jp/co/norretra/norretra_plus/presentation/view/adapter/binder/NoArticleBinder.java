package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.b.a.e.b_2;

import jp.co.norretra.norretra_plus.R;

/**
 * Binds the row shown when there are no articles to list. Its content comes entirely from the
 * layout.
 */
public class NoArticleBinder extends b_2<ViewType> {

    public NoArticleBinder(Activity activity) {
        super(activity, ViewType.NO_ARTICLE);
    }

    @Override
    public int f() {
        return R.layout.item_no_article;
    }

    @Override
    public RecyclerView.ViewHolder g(View view) {
        return new NoArticleViewHolder(view);
    }

    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        // The cast only checks the holder type. The row needs no data set.
        NoArticleViewHolder noArticleHolder = (NoArticleViewHolder) holder;
    }

    static class NoArticleViewHolder extends RecyclerView.ViewHolder {

        public NoArticleViewHolder(View view) {
            super(view);
        }
    }
}
