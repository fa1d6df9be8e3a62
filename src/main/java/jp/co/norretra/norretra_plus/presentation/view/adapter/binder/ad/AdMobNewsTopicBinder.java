/*
 * Shows an AdMob ad styled as a news topic row, with a placeholder until a NativeAdItem is cached.
 * Unless a request is in flight, each bind clears the container, inflates item_news_topic, shows
 * the dummy title and source, and sets the oval icon from the provider. With no ad it asks
 * adRequester for one; otherwise it wraps the row in a NativeAdView and fills it from the ad.
 * onAdLoaded stores the item and clears adRequested, so the ad shows on the next bind. Every row
 * this binder binds shares the ad and the flag.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsTopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

/**
 * ニューストピック広告のバインダー
 */
public class AdMobNewsTopicBinder extends AdBinder {

    private NativeAdItem ad;
    /**
     * Supplies the oval icon resource that is set on every bind, placeholder or filled.
     */
    private NewsTopicBinder.OvalIconProvider ovalIcon;
    private boolean adRequested;

    public AdMobNewsTopicBinder(Activity activity, NewsTopicBinder.OvalIconProvider ovalIcon) {
        super(activity, ViewType.AD_MOB_NEWS_TOPIC);

        this.ovalIcon = ovalIcon;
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
        if (!adRequested) {

            //context処理
            if (getActivity() == null) {
                return;
            }

            //クリーン
            if (holder.container.getChildCount() > 0) {
                // Each bind inflates a fresh row, so the row from an earlier bind is removed
                // first.
                holder.container.removeAllViews();
            }

            View v = LayoutInflater.from(holder.container.getContext()).inflate(R.layout.item_news_topic, holder.container, false);
            holder.container.addView(v);

            //itemクリック
            holder.container.setOnClickListener(this::onItemClick);

            FrameLayout minutesAgoTextWrapper = v.findViewById(R.id.minutes_ago_wrapper);
            LinearLayout markContainer = v.findViewById(R.id.ad_mark);
            TextView topicTitle = v.findViewById(R.id.title);
            LinearLayout topicTitleDummy = v.findViewById(R.id.dummy_title);
            View sourceDummy = v.findViewById(R.id.dummy_source);
            TextView source = v.findViewById(R.id.source);
            ImageView oval = v.findViewById(R.id.oval);
            ImageView thumbnail = v.findViewById(R.id.thumbnail);
            TextView cta = v.findViewById(R.id.ad_cta);
            MediaView mediaView = v.findViewById(R.id.ad_media);

            topicTitleDummy.setVisibility(View.VISIBLE);
            sourceDummy.setVisibility(View.VISIBLE);
            markContainer.setVisibility(View.VISIBLE);
            // The minutes-ago label is hidden for ads in both states; nothing here shows it again.
            minutesAgoTextWrapper.setVisibility(View.GONE);
            topicTitle.setVisibility(View.GONE);
            topicTitle.setMaxLines(2);
            source.setVisibility(View.GONE);
            cta.setVisibility(View.GONE);
            oval.setImageResource(ovalIcon.getOvalIconRes());
            thumbnail.setImageResource(android.R.color.transparent);

            if (ad == null) {

                // Set before the request so that binds arriving before the callback return early.
                adRequested = true;

                if (adRequester != null) {
                    adRequester.requestAd(position, this::onAdLoaded);
                }

            } else {

                NativeAdView nativeAdView = new NativeAdView(holder.container.getContext());

                mediaView.setVisibility(View.VISIBLE);
                // topicTitle is registered as the body view and shows getTitle; source is the
                // headline view and shows getLabel; cta shows getSummary.
                nativeAdView.setBodyView(topicTitle);
                nativeAdView.setHeadlineView(source);
                nativeAdView.setCallToActionView(cta);
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setNativeAd(ad.getAdUnit());

                // A view has at most one parent, so the row is detached from the container before
                // the NativeAdView adopts it and takes its place.
                holder.container.removeView(v);
                nativeAdView.addView(v);
                holder.container.addView(nativeAdView);

                topicTitleDummy.setVisibility(View.GONE);
                sourceDummy.setVisibility(View.GONE);

                topicTitle.setVisibility(View.VISIBLE);
                topicTitle.setText(ad.getTitle());

                source.setVisibility(View.VISIBLE);
                source.setText(ad.getLabel());
                cta.setVisibility(View.VISIBLE);
                cta.setText(ad.getSummary());

                // The thumbnail image comes from the item's subtitle value; thumbnail is not
                // registered with the NativeAdView.
                Glide.with(getActivity().getApplicationContext()).load(ad.getSubtitle()).into(thumbnail);

            }


        }


    }

    /**
     * Passed to adRequester.requestAd; it triggers no redraw, so the item appears when this binder
     * next binds a row.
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
