/*
 * Shows an AdMob ad styled as a topic row, with a placeholder until a NativeAdItem is cached.
 * Unless a request is in flight, each bind clears the container, inflates item_topic, and shows
 * dummy titles with the thumbnail visible and the ad mark and label hidden. With no ad it asks
 * adRequester for one; otherwise it wraps the row in a NativeAdView and swaps the thumbnail for
 * the media view. onAdLoaded stores the item and clears adRequested, so the ad appears on the next
 * bind. Both fields are shared by all rows this binder binds.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import topic.model.variant.NativeAdItem;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

/**
 * トピック広告のバインダー
 */
public class AdMobTopicBinder extends AdBinder {

    private NativeAdItem ad;
    private boolean adRequested;

    public AdMobTopicBinder(Activity activity) {
        super(activity, ViewType.AD_MOB_TOPIC);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_blank;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;

        //広告リクエスト cacheリクエスト
        if (adRequested) {
            return;
        }

        //クリーン
        if (holder.container.getChildCount() > 0) {
            holder.container.removeAllViews();
        }

        View v = LayoutInflater.from(holder.container.getContext()).inflate(R.layout.item_topic, holder.container, false);
        holder.container.addView(v);

        //itemクリック
        holder.container.setOnClickListener(this::onItemClick);

        TextView topicTitle = v.findViewById(R.id.topic_title);
        View topicTitleDummy = v.findViewById(R.id.dummy_topic_title);
        TextView latestNewsTitle = v.findViewById(R.id.latest_news_title);
        LinearLayout latestNewsTitleDummy = v.findViewById(R.id.dummy_latest_news_title);
        ImageView thumbnail = v.findViewById(R.id.thumbnail);
        RelativeLayout adLabel = v.findViewById(R.id.ad_label);
        LinearLayout adMark = v.findViewById(R.id.ad_mark);
        TextView cta = v.findViewById(R.id.ad_cta);
        MediaView mediaView = v.findViewById(R.id.ad_media);

        topicTitleDummy.setVisibility(View.VISIBLE);
        latestNewsTitleDummy.setVisibility(View.VISIBLE);
        topicTitle.setVisibility(View.GONE);

        latestNewsTitle.setVisibility(View.GONE);
        latestNewsTitle.setMaxLines(3);
        thumbnail.setImageResource(android.R.color.transparent);

        adMark.setVisibility(View.GONE);
        adLabel.setVisibility(View.GONE);

        // The thumbnail starts visible in the placeholder and is hidden only once an ad is set.
        thumbnail.setVisibility(View.VISIBLE);


        if (ad == null) {

            // Set before the request so that binds arriving before the callback return early.
            adRequested = true;

            if (adRequester != null) {
                adRequester.requestAd(position, this::onAdLoaded);
            }

        } else {

            NativeAdView nativeAdView = new NativeAdView(holder.container.getContext());

            mediaView.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.GONE);

            // topicTitle is the body view and shows getLabel; latestNewsTitle is the headline view
            // and shows getTitle.
            nativeAdView.setBodyView(topicTitle);
            nativeAdView.setHeadlineView(latestNewsTitle);
            nativeAdView.setCallToActionView(cta);
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setNativeAd(ad.getAdUnit());

            // The row must be detached first because a view has at most one parent; the
            // NativeAdView then replaces it in the container.
            holder.container.removeView(v);
            nativeAdView.addView(v);
            holder.container.addView(nativeAdView);


            topicTitleDummy.setVisibility(View.GONE);
            latestNewsTitleDummy.setVisibility(View.GONE);
            adMark.setVisibility(View.VISIBLE);
            adLabel.setVisibility(View.VISIBLE);

            topicTitle.setVisibility(View.VISIBLE);
            topicTitle.setText(ad.getLabel());

            latestNewsTitle.setVisibility(View.VISIBLE);
            latestNewsTitle.setText(ad.getTitle());

            // cta gets the summary text, but its visibility is left as the layout sets it.
            cta.setText(ad.getSummary());

            // Loads the item's subtitle value into the thumbnail, which is GONE in this branch.
            Glide.with(getActivity().getApplicationContext()).load(ad.getSubtitle()).into(thumbnail);

        }

    }

    /**
     * Runs as the requestAd callback; clearing adRequested lets the next bind through to draw the
     * stored item.
     */
    private void onAdLoaded(NativeAdItem nativeAd) {

        this.ad = nativeAd;
        adRequested = false; //一連のサイクルが終わったので

    }

    private void onItemClick(View view) {
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        DispatchableClickLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
