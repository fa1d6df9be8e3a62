/*
 * Binds one TopicEntity to an item_topic row. The name and description go into two text views, and
 * the thumbnail URL is loaded into the image view. A click anywhere on the row is forwarded to the
 * listener inherited from ItemBinder, together with the row position. The holder looks up its
 * views through ButterKnife when it is created.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.news.model.TopicEntity;

import jp.co.norretra.norretra_plus.R;

public class TopicBinder extends ItemBinder {

    /**
     * Fixed at construction, so every bind of this binder shows the same topic, whatever the
     * position.
     */
    private TopicEntity topic;

    public TopicBinder(Activity activity, TopicEntity topic) {
        super(activity, ViewType.TOPIC);
        this.topic = topic;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_topic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, final int position) {
        ViewHolder holder = (ViewHolder) itemHolder;

        // The lambda captures the position passed to this bind. The listener field is read only at
        // click time, so a listener set after binding still receives the click.
        holder.itemView.setOnClickListener(view -> TopicBinder.this.onItemClick(position, view));
        holder.topicName.setText(topic.getName());
        holder.latestNewsTitle.setText(topic.getDescription());
        // Loading through the application context ties the request to the application rather than
        // the activity. The placeholder shows until the image arrives, and dontAnimate skips the
        // fade-in.
        Glide.with(getActivity().getApplicationContext())
                .load(topic.getThumbnail().getUrl())
                .placeholder(R.drawable.bg_image_place_holder)
                .dontAnimate().into(holder.thumbnail);
    }

    private void onItemClick(int position, View view) {
        // Without a listener, a click is ignored.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic_title)
        TextView topicName;

        @BindView(R.id.dummy_topic_title)
        View dummyTopicTitle;

        @BindView(R.id.latest_news_title)
        TextView latestNewsTitle;

        @BindView(R.id.dummy_latest_news_title)
        LinearLayout dummyLatestNewsTitle;

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.ad_label)
        RelativeLayout adLabel;

        @BindView(R.id.ad_cta)
        TextView adCta;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }
}
