/*
 * Shows one Tweet as a list row: user name, formatted screen name, text, a rounded user icon and
 * an optional rounded tweet image. A click on the row is reported to a listener. The class extends
 * ItemBinder, whose listener field receives the click, and the nested holder binds its five views
 * by id when created. onBindViewHolder sets the text first, then starts asynchronous Glide loads.
 * Their targets swap the decoded bitmap for a rounded drawable before showing it.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.Tweet;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;

public class ArticleTweetsBinder extends ItemBinder {

    private Tweet tweet;

    public ArticleTweetsBinder(Activity context, Tweet tweet) {
        super(context, ViewType.ARTICLE_TWEETS);

        this.tweet = tweet;
    }

    /**
     * Forwards the row position only when a listener is set, so a row without a listener ignores
     * clicks.
     */
    private void onItemClick(int position, View v) {
        if (this.listener != null) {
            this.listener.onItemClick(position);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.item_article_tweets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder holder = (ViewHolder) vh;

        holder.userName.setText(this.tweet.getUsername());
        // String.format fills the screen name into the article_tweet_screen_name resource, so the
        // name appears only where that resource holds a placeholder such as %s.
        holder.screenName.setText(String.format(this.getActivity().getString(R.string.article_tweet_screen_name), this.tweet.getScreenName()));
        holder.description.setText(this.tweet.getText());

        // A null or empty icon URL falls back to a fixed default profile image URL, so the icon
        // load always has a source.
        String userIconUrl = TextUtils.isEmpty(this.tweet.getUserIcon()) ? "https://abs.twimg.com/sticky/default_profile_images/default_profile_0_400x400.png" : this.tweet.getUserIcon();

        // asBitmap makes Glide decode to a Bitmap so that setResource can wrap it; the placeholder
        // shows until the load completes.
        Glide.with(this.getActivity())
                .load(userIconUrl)
                .asBitmap()
                .placeholder(R.drawable.bg_tweet_icon_place_holder)
                .into(new BitmapImageViewTarget(holder.userIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the plain bitmap with a
                        // RoundedBitmapDrawable. Its corner radius comes from a dimension
                        // resource, read on each load through the binder's activity.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ArticleTweetsBinder.this.getActivity().getResources(), resource);
                        drawable.setCornerRadius(DimensionHelper.getDimension(ArticleTweetsBinder.this.getActivity(), R.dimen.article_tweet_user_icon_radius));
                        holder.userIcon.setImageDrawable(drawable);
                    }
                });

        // With no image URL no load starts, and a recycled holder's earlier load and image are
        // cleared.
        if (!TextUtils.isEmpty(this.tweet.getMediaUrl())) {
            Glide.with(this.getActivity())
                    .load(this.tweet.getMediaUrl())
                    .asBitmap()
                    .placeholder(R.drawable.bg_image_place_holder)
                    .into(new BitmapImageViewTarget(holder.tweetImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The tweet image is rounded with the same radius dimension as the
                            // user icon.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ArticleTweetsBinder.this.getActivity().getResources(), resource);
                            drawable.setCornerRadius(DimensionHelper.getDimension(ArticleTweetsBinder.this.getActivity(), R.dimen.article_tweet_user_icon_radius));
                            holder.tweetImage.setImageDrawable(drawable);
                        }
                    });
        } else {
            Glide.clear(holder.tweetImage);
            holder.tweetImage.setImageDrawable(null);
        }

        // The lambda captures the position passed to this bind, so a click reports that value
        // rather than one read at click time.
        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        ImageView userIcon;

        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.screen_name)
        TextView screenName;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.tweet_image)
        ImageView tweetImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
