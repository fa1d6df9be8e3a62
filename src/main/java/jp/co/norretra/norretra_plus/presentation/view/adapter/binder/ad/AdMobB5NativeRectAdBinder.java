/*
 * Shows one AdMob native ad in a list row, first as a placeholder and then filled in once an ad is
 * cached. Each bind with no request in flight clears the container, inflates item_native_rect_ad
 * into it and shows dummy placeholders. With no ad it asks adLoader for one; otherwise it wraps
 * the row in a NativeAdView and sets the ad's text and image. onAdLoaded only stores the ad and
 * clears adRequested, so the ad appears on the next bind. The ad and the flag belong to the
 * binder, so all rows it binds share them.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

/**
 * 矩形広告のバインダー
 */
public class AdMobB5NativeRectAdBinder extends AdBinder {

    private NativeAd nativeAd;
    /**
     * Set when a request goes out and cleared in onAdLoaded; while true, binds change nothing.
     */
    private boolean adRequested;

    public AdMobB5NativeRectAdBinder(Activity activity) {
        super(activity, ViewType.AD_MOB_B5_NATIVE_RECT_AD);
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
                // Each bind inflates a new row, so the previous one is removed first; otherwise a
                // recycled holder would stack rows.
                holder.container.removeAllViews();
            }

            View v = LayoutInflater.from(holder.container.getContext()).inflate(R.layout.item_native_rect_ad, holder.container, false);
            holder.container.addView(v);

            //itemクリック
            holder.container.setOnClickListener(this::onItemClick);

            TextView title = v.findViewById(R.id.title);
            TextView subtitle = v.findViewById(R.id.subtitle);
            ImageView thumbnail = v.findViewById(R.id.thumbnail);
            LinearLayout dummyTitle = v.findViewById(R.id.dummy_news_title);
            LinearLayout markContainer = v.findViewById(R.id.ad_mark);
            TextView cta = v.findViewById(R.id.ad_cta);
            MediaView mediaView = v.findViewById(R.id.ad_media);

            // Placeholder look: the dummy title and ad mark show, while the real texts and the CTA
            // stay hidden until an ad is set.
            dummyTitle.setVisibility(View.VISIBLE);
            markContainer.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            title.setMaxLines(1);
            subtitle.setVisibility(View.GONE);
            subtitle.setMaxLines(2);
            cta.setVisibility(View.GONE);
            cta.setMaxLines(1);
            thumbnail.setImageResource(android.R.color.transparent);


            if (nativeAd == null) {

                // Set before the request so that binds arriving before the callback return early.
                adRequested = true;

                if (adLoader != null) {
                    adLoader.requestAd(position, this::onAdLoaded);
                }

            } else {

                // The body view is registered on title and the headline on subtitle, matching the
                // setText calls below.
                NativeAdView nativeAdView = new NativeAdView(holder.container.getContext());
                nativeAdView.setBodyView(title);
                nativeAdView.setHeadlineView(subtitle);
                nativeAdView.setCallToActionView(cta);
                nativeAdView.setIconView(thumbnail);
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setNativeAd(nativeAd);

                // An Android view may have only one parent, so the row leaves the container before
                // going into the NativeAdView, which then takes its place.
                holder.container.removeView(v);
                nativeAdView.addView(v);
                holder.container.addView(nativeAdView);


                dummyTitle.setVisibility(View.GONE);
                markContainer.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                title.setText(nativeAd.getBody());
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(nativeAd.getHeadline());
                // An empty or missing call-to-action hides the button instead of showing a blank
                // one.
                if (nativeAd.getCallToAction() != null && nativeAd.getCallToAction().length() > 0) {
                    cta.setVisibility(View.VISIBLE);
                    cta.setText(nativeAd.getCallToAction());
                } else {
                    cta.setVisibility(View.GONE);
                }
                mediaView.setVisibility(View.VISIBLE);

                //アイコン
                if (nativeAd.getIcon() != null) {
                    thumbnail.setImageDrawable(nativeAd.getIcon().getDrawable());

                } else {

                    String iconUrl = "";
                    if (nativeAd.getImages() != null && nativeAd.getImages().size() > 0) {
                        if (nativeAd.getImages().get(0).getUri() != null) {
                            iconUrl = nativeAd.getImages().get(0).getUri().toString();
                        }
                    }
                    // The application context keeps this Glide load independent of the activity's
                    // lifecycle.
                    Glide.with(getActivity().getApplicationContext()).load(iconUrl).into(thumbnail);
                }

            }


        }


    }

    /**
     * Passed to adLoader.requestAd; it redraws nothing, and the stored ad shows when this binder
     * next binds a row.
     */
    private void onAdLoaded(NativeAd nativeAd) {

        this.nativeAd = nativeAd;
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
