/*
 * Binds one news row that shows an article's head, optional shoulder text, thumbnail and label. It
 * accepts a related article, a feed entry or a bare article. onBindViewHolder colors and fills in
 * the title, hides the subtitle when there is no shoulder, loads the thumbnail through Glide, and
 * shows the label only when the entry's flags call for one. A click reports the row position to
 * the inherited listener and, when a filter is set, recolors the title at once.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.FeedEntryEntity;
import app.news.model.Article;
import app.news.model.RelatedArticleEntity;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.NewsLabelView;

/**
 * One article row. All three constructors wrap the content in an FeedEntryEntity so bindViewHolder
 * reads a single shape.
 */
public class NewsSingleBinder extends ItemBinder {

    private FeedEntryEntity item;

    public NewsSingleBinder(Activity activity, RelatedArticleEntity entity) {
        super(activity, ViewType.NEWS_SINGLE);

        // Only id, head, shoulder and thumbnail are copied, and the new FeedEntryEntity gets
        // nothing else from this constructor, flags included.
        Article article = new Article();
        article.setId(entity.getId());
        article.setHead(entity.getHead());
        article.setShoulder(entity.getShoulder());
        article.setThumbnail(entity.getThumbnail());

        FeedEntryEntity item = new FeedEntryEntity();
        item.setArticle(article);

        this.item = item;
    }

    public NewsSingleBinder(Activity activity, FeedEntryEntity item) {
        super(activity, ViewType.NEWS_SINGLE);
        // The entry is kept as given, so this is the only constructor whose flags come from the
        // caller.
        this.item = item;
    }

    public NewsSingleBinder(Activity activity, Article article) {
        super(activity, ViewType.NEWS_SINGLE);

        FeedEntryEntity item = new FeedEntryEntity();
        item.setArticle(article);

        this.item = item;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_news_single;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, viewHolder, v));
        viewHolder.title.setTextColor(ResourcesCompat.getColor(this.getActivity().getResources(), this.getItemColor(position), null));

        Article article = item.getArticle();
        viewHolder.title.setText(article.getHead());
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // subtitle. Setting visibility in both branches undoes any state left on a recycled
        // holder.
        if (TextUtils.isEmpty(article.getShoulder())) {
            viewHolder.subTitle.setVisibility(View.GONE);
        } else {
            viewHolder.subTitle.setVisibility(View.VISIBLE);
            viewHolder.subTitle.setText(article.getShoulder());
        }
        // The thumbnail must be non-null. Loading with the application context ties the Glide
        // request to the application instead of the activity, and the placeholder shows until the
        // image arrives.
        Glide.with(getActivity().getApplicationContext()).load(article.getThumbnail().getUrl()).placeholder(R.drawable.bg_image_place_holder).into(viewHolder.thumbnail);

        // The null check comes first because the flags are passed into hasLabelFlag. The else
        // branch hides a label that a recycled holder may still be showing.
        if(item.getFlags() != null &&
            viewHolder.label.hasLabelFlag(item.getFlags())) {
            viewHolder.label.setVisibility(View.VISIBLE);
            viewHolder.label.setStyleFromFlags(item.getFlags());
        } else {
            viewHolder.label.setVisibility(View.GONE);
        }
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
        @BindView(R.id.subtitle)
        TextView subTitle;
        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.label)
        NewsLabelView label;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
