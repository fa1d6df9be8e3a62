/*
 * Binds a row for a feed entry: title, source name, publish time, a round icon picked by style,
 * and a thumbnail. OvalIconProvider maps each style to its drawable, and that drawable is read on
 * every bind. Taps go to the inherited listener with the row's bound position. When a filter is
 * present, a tap also repaints the title in the default color right away.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.FeedEntryEntity;
import app.news.model.Article;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

public class NewsTopicBinder extends ItemBinder {

    public enum OvalIconProvider {
        Topic(R.drawable.ic_oval_topic),
        Column(R.drawable.ic_oval_column);

        private int ovalIcon;
        OvalIconProvider(@DrawableRes int ovalIcon) {
            this.ovalIcon = ovalIcon;
        }

        public int getOvalIconRes() {
            return ovalIcon;
        }
    }
    private FeedEntryEntity item;
    /**
     * Must be non-null, because onBindViewHolder calls getOvalIconRes on it.
     */
    private OvalIconProvider style;

    public NewsTopicBinder(Activity activity, FeedEntryEntity item, OvalIconProvider style) {
        super(activity, ViewType.NEWS_TOPIC);
        this.item = item;
        this.style = style;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_news_topic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, viewHolder, v));
        // The color comes from the inherited getItemColor for this position and is set on every
        // bind, so it replaces whatever color a recycled holder had.
        viewHolder.title.setTextColor(ResourcesCompat.getColor(this.getActivity().getResources(), getItemColor(position), null));

        Article article = item.getArticle();
        viewHolder.title.setText(article.getHead());
        viewHolder.media.setText(article.getSource());
        // The text is computed at bind time, so it changes only when the row is bound again.
        viewHolder.minutesAgo.setText(DateFormatter.formatRelativeTime(article.getPublishedAt()));
        viewHolder.ovalIcon.setImageResource(style.getOvalIconRes());
        // The article and its thumbnail must be non-null. Glide loads with the application context
        // and shows the placeholder until the image is ready.
        Glide.with(getActivity().getApplicationContext()).load(article.getThumbnail().getUrl()).placeholder(R.drawable.bg_image_place_holder).into(viewHolder.thumbnail);
    }

    private void onItemClick(int position, ViewHolder viewHolder, View v) {
        if (null != listener) {
            listener.onItemClick(position);
        }
        if (null != filter) {
            viewHolder.title.setTextColor(ResourcesCompat.getColor(getActivity().getResources(), getDefaultColor(), null));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.oval)
        ImageView ovalIcon;
        @BindView(R.id.dummy_title)
        LinearLayout dummyTitle;
        @BindView(R.id.dummy_source)
        View dummySource;
        @BindView(R.id.minutes_ago)
        TextView minutesAgo;
        @BindView(R.id.source)
        TextView media;
        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.ad_container)
        FrameLayout adContainer;
        @BindView(R.id.ad_cta)
        TextView adCta;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
