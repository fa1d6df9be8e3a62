/*
 * Fills one article-header row of a RecyclerView list from a single Article: an optional subtitle,
 * the headline, the publish time and the source. The nested holder binds the row's views by id
 * when it is created. onBindViewHolder first scales the text sizes once per binder, then sets
 * visibility and text. The date format depends on the article type. All text sizes come from
 * dimension resources multiplied by the font scale.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.Article;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public class ArticleHeaderBinder extends RecyclerBinder<ViewType> {

    private FontScaler fontScaler;
    private Article article;

    /**
     * Set after the first bind, so sizes are applied only once per binder instance; a later bind,
     * even to another holder, skips applyTextSizes.
     */
    private boolean textSizeApplied;

    public ArticleHeaderBinder(Activity context, Article article, FontScaler fontScaler) {
        super(context, ViewType.ARTICLE_HEADER);

        this.article = article;
        this.fontScaler = fontScaler;
    }

    // Scales the default text sizes by the user's font setting.
    private void applyTextSizes(ViewHolder holder) {
        // getDimension returns pixels already adjusted for density, so sizes are set in
        // COMPLEX_UNIT_PX to avoid scaling twice; e.g. a 16px default with scale 1.25 gives 20px.
        float defaultSubtitleSize = getActivity().getResources().getDimension(R.dimen.article_default_text_size_subtitle);
        float defaultTitleSize = getActivity().getResources().getDimension(R.dimen.article_default_text_size_title);
        float defaultDatePublishedSize = getActivity().getResources().getDimension(R.dimen.article_default_text_size_media);

        float subtitleTextSize = defaultSubtitleSize * fontScaler.getScale();
        float titleTextSize = defaultTitleSize * fontScaler.getScale();
        float datePublishedTextSize = defaultDatePublishedSize * fontScaler.getScale();
        // The date and media lines both read the media dimension, so they always get the same
        // size.
        float mediaTextSize = defaultDatePublishedSize * fontScaler.getScale();

        holder.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        holder.publishedAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, datePublishedTextSize);
        holder.media.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediaTextSize);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_article_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder holder = (ViewHolder) vh;

        if (!this.textSizeApplied) {
            this.applyTextSizes(holder);
            this.textSizeApplied = true;
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the subtitle; the else
        // branch sets VISIBLE again because a reused holder may have been hidden.
        if (TextUtils.isEmpty(article.getShoulder())) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(article.getShoulder());
        }

        holder.title.setText(article.getHead());
        // A null type falls to the date-and-time format; only frontpage articles show the date
        // alone.
        if (article.getType() != null && article.getType().equals(Article.ArticleType.frontpage))
            holder.publishedAt.setText(DateFormatter.formatDate(article.getPublishedAt()));
        else
            holder.publishedAt.setText(DateFormatter.formatDateTime(article.getPublishedAt()));
        holder.media.setText(article.getSource());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.published_at)
        TextView publishedAt;

        @BindView(R.id.media)
        TextView media;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
