/*
 * Builds the recycler row that stands in for a feed with no articles. The row takes a fixed
 * height. In clip mode it is transparent and shows an icon and message chosen by EmptyFeedType;
 * otherwise it shows only the feed background with the message block hidden. The base
 * RecyclerBinder supplies getActivity and ties the row to the DUMMY_FEED view type.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class DummyFeedBinder extends RecyclerBinder<ViewType> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_article)
        LinearLayout noArticle;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.description)
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each constant pairs a message string with a drawable; the constructor takes the text first,
     * then the icon.
     */
    public enum EmptyFeedType {
        CLIP(R.string.feed_no_article_clip, R.drawable.ic_feed_no_article_clip),
        OTHER(R.string.feed_no_article, R.drawable.ic_feed_no_article);

        private int icon;
        private int text;

        EmptyFeedType(@StringRes int text, @DrawableRes int icon) {
            this.text = text;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public int getText() {
            return text;
        }
    }

    /**
     * Written straight into LayoutParams.height, so it is in pixels, or one of the negative
     * MATCH_PARENT and WRAP_CONTENT constants.
     */
    private int height;
    private EmptyFeedType emptyType;
    /**
     * Selects the branch in onBindViewHolder; emptyType is read only when this is true, so
     * otherwise it may be null.
     */
    private boolean clipMode;

    public DummyFeedBinder(Activity activity, int height, EmptyFeedType emptyType, boolean clipMode) {
        super(activity, ViewType.DUMMY_FEED);
        this.height = height;
        this.emptyType = emptyType;
        this.clipMode = clipMode;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_dummy_feed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The params are changed in place and then set again, because setLayoutParams makes the
        // view lay itself out with the new height.
        ViewGroup.LayoutParams params = h.itemView.getLayoutParams();
        params.height = height;
        h.itemView.setLayoutParams(params);
        // Both branches set the background and the visibility of noArticle, so a reused holder
        // never keeps what an earlier bind left.
        if(clipMode) {
            int bgColor = ResourcesCompat.getColor(getActivity().getResources(),
                    android.R.color.transparent, null);
            h.itemView.setBackgroundColor(bgColor);
            h.description.setText(emptyType.getText());
            h.icon.setImageResource(emptyType.getIcon());
            h.noArticle.setVisibility(View.VISIBLE);
        } else {
            int bgColor = ResourcesCompat.getColor(getActivity().getResources(),
                    R.color.feed_bg, null);
            h.itemView.setBackgroundColor(bgColor);
            h.noArticle.setVisibility(View.GONE);
        }
    }
}
