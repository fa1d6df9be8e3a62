/*
 * Shows an AdMob ad as a single news row, with a placeholder until a NativeAdItem is cached.
 * Unless a request is in flight, each bind clears the container, inflates item_news_single, and
 * shows the dummy title with the ad mark hidden. With no ad it asks adRequester for one; otherwise
 * it wraps the row in a NativeAdView, shows the media view in place of the thumbnail and fills the
 * texts. onAdLoaded stores the item and clears adRequested, so the ad appears on the next bind.
 * Both fields are shared by all rows this binder binds.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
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
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

/**
 * 単体広告バインダー
 */
public class AdMobSingleBinder extends AdBinder {

    private NativeAdItem ad;
    /**
     * True from the moment a request is sent until onAdLoaded runs; binds in between do nothing.
     */
    private boolean adRequested;

    public AdMobSingleBinder(Activity activity) {
        super(activity, ViewType.AD_MOB_SINGLE);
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
                // Drops the row of an earlier bind, since each bind adds a newly inflated one.
                holder.container.removeAllViews();
            }

            View v = LayoutInflater.from(holder.container.getContext()).inflate(R.layout.item_news_single, holder.container, false);
            holder.container.addView(v);

            //itemクリック
            holder.container.setOnClickListener(this::onItemClick);

            TextView title = v.findViewById(R.id.title);
            TextView subtitle = v.findViewById(R.id.subtitle);
            ImageView thumbnail = v.findViewById(R.id.thumbnail);
            LinearLayout dummyTitle = v.findViewById(R.id.dummy_news_title);
            MediaView mediaView = v.findViewById(R.id.ad_media);
            LinearLayout adMark = v.findViewById(R.id.ad_mark);
            TextView adCta = v.findViewById(R.id.ad_cta);

            dummyTitle.setVisibility(View.VISIBLE);
            // The ad mark stays hidden in the placeholder and shows only once an ad is set.
            adMark.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            title.setMaxLines(2);
            subtitle.setVisibility(View.GONE);
            adCta.setVisibility(View.GONE);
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
                thumbnail.setVisibility(View.GONE);

                // title is registered as the body view and shows getTitle; subtitle is the
                // headline view and shows getLabel; adCta shows getSummary.
                nativeAdView.setBodyView(title);
                nativeAdView.setHeadlineView(subtitle);
                nativeAdView.setCallToActionView(adCta);
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setNativeAd(ad.getAdUnit());

                // The row must leave the container first because a view can have only one parent;
                // the NativeAdView then takes its place.
                holder.container.removeView(v);
                nativeAdView.addView(v);
                holder.container.addView(nativeAdView);


                dummyTitle.setVisibility(View.GONE);
                adMark.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                title.setText(ad.getTitle());

                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(ad.getLabel());

                adCta.setVisibility(View.VISIBLE);
                adCta.setText(ad.getSummary());

                // Loads the item's subtitle value into the thumbnail, which was set GONE above.
                Glide.with(getActivity().getApplicationContext()).load(ad.getSubtitle()).into(thumbnail);

            }


        }


    }

    /**
     * Passed to adRequester.requestAd; it stores the item and reopens binding, but redraws nothing
     * itself.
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
