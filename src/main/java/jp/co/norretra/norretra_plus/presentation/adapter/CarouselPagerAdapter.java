/*
 * Builds the pages of a ViewPager carousel from a list of topics, where each entry is either a
 * plain topic card or a promoted slot. Plain entries get a click listener, their name and a
 * Glide-loaded thumbnail. Promoted entries show a placeholder and ask the AdRequester for a native
 * ad. The requester's callback stores the one shared ad and calls notifyDataSetChanged. Because
 * getItemPosition always answers POSITION_NONE, that call makes the pager destroy and rebuild
 * every page, and promoted pages are then built again with the ad bound into a NativeAdView.
 */
package jp.co.norretra.norretra_plus.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.news.model.TopicEntity;
import topic.model.variant.NativeAdItem;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AdRequester;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class CarouselPagerAdapter extends PagerAdapter {

    /**
     * Kept by reference, not copied, so getCount and instantiateItem always read its current
     * contents.
     */
    private List<TopicEntity> items;
    private Activity activity;
    private AdRequester adRequester;

    /**
     * One ad shared by every promoted page; it stays null until the requester's callback delivers
     * it through setNativeAd.
     */
    private NativeAdItem nativeAd;
    private AdClickListener adClickListener;
    private ItemClickListener itemClickListener;

    public CarouselPagerAdapter(Activity activity, List<TopicEntity> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, as returned by instantiateItem, so an
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        TopicEntity item = items.get(position);

        // Inflated without attaching so the views can be set up first; every return path below
        // adds it to the container, as the pager expects.
        FrameLayout itemView = (FrameLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.page_carousel_popular_topics, container, false);
        CardView popularTopicsItem = itemView.findViewById(R.id.popular_topics_item);
        FrameLayout adContainer = itemView.findViewById(R.id.ad_container);
        LinearLayout topic = itemView.findViewById(R.id.topic);
        TextView topicName = itemView.findViewById(R.id.topic_name);
        ImageView thumbnail = itemView.findViewById(R.id.thumbnail);
        RelativeLayout ad = itemView.findViewById(R.id.ad);
        TextView adTitle = itemView.findViewById(R.id.ad_title);
        LinearLayout adMark = itemView.findViewById(R.id.ad_mark);
        LinearLayout dummyNewsTitle = itemView.findViewById(R.id.dummy_news_title);
        MediaView adMedia = itemView.findViewById(R.id.ad_media);
        RelativeLayout adLabel = itemView.findViewById(R.id.ad_label);
        TextView adCta = itemView.findViewById(R.id.ad_cta);

        if (!item.isPr()) {

            // The captured position stays valid because any data change rebuilds all pages (see
            // getItemPosition).
            popularTopicsItem.setOnClickListener(v -> notifyItemClicked(position, v));
            topicName.setText(item.getName());
            Glide.with(activity)
                    .load(items.get(position).getThumbnail().getUrl())
                    .placeholder(R.drawable.bg_image_place_holder)
                    .into(thumbnail);
            container.addView(itemView);

            return itemView;
        }

        // From here on the entry is promoted: the ad layout replaces the topic layout, and the
        // media view stays hidden until an ad is bound.
        ad.setVisibility(View.VISIBLE);
        topic.setVisibility(View.GONE);
        adMedia.setVisibility(View.GONE);

        // adRequester must be set before a promoted entry is shown. Each promoted page built while
        // no ad is held sends a new request.
        if (nativeAd == null) {

            // show a placeholder until the ad has been loaded
            dummyNewsTitle.setVisibility(View.VISIBLE);
            this.adRequester.requestAd(position, this::setNativeAd);

        } else {

            // Without an activity the page is returned with the ad layout shown but nothing bound
            // to it.
            if (activity == null) {

                container.addView(itemView);
                return itemView;

            } else {

                dummyNewsTitle.setVisibility(View.GONE);

                // The ad is wrapped in a container whose width comes from
                // related_news_item_content_width and whose clicks go to onAdClicked.
                LinearLayout clickContainer = new DispatchableClickLayout(itemView.getContext());
                int width = DimensionHelper.getPixelSize(activity, R.dimen.related_news_item_content_width);
                int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                clickContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                clickContainer.setOnClickListener(this::onAdClicked);

                // The headline goes into adTitle, which is registered as the ad's headline view
                // below.
                adTitle.setText(nativeAd.getTitle());

                NativeAdView nativeAdView = new NativeAdView(itemView.getContext());

                adMedia.setVisibility(View.VISIBLE);
                thumbnail.setVisibility(View.GONE);

                // The asset views are registered on the NativeAdView before setNativeAd hands it
                // the ad unit.
                nativeAdView.setHeadlineView(adTitle);
                nativeAdView.setCallToActionView(adCta);
                nativeAdView.setMediaView(adMedia);
                nativeAdView.setNativeAd(nativeAd.getAdUnit());

                // adContainer must leave the card before it can join nativeAdView, since a view
                // can have only one parent; the result nests card, click container, NativeAdView,
                // adContainer.
                popularTopicsItem.removeView(adContainer);
                nativeAdView.addView(adContainer);
                clickContainer.addView(nativeAdView);
                popularTopicsItem.addView(clickContainer);

                adLabel.setVisibility(View.VISIBLE);

                adCta.setText(nativeAd.getSummary());

            }
        }


        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setAdRequester(AdRequester adRequester) {
        this.adRequester = adRequester;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged drop and recreate every page, which is how a newly arrived ad
        // reaches pages already on screen.
        return POSITION_NONE;
    }

    /**
     * The view argument is ignored; only the position is passed on, and clicks are dropped while
     * no listener is set.
     */
    private void notifyItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Callback given to requestAd; storing the ad and notifying rebuilds the pages so promoted
     * ones take the ad branch.
     */
    private void setNativeAd(NativeAdItem nativeAd) {
        this.nativeAd = nativeAd;
        notifyDataSetChanged();
    }

    private void onAdClicked(View view) {
        if (adClickListener != null) {
            adClickListener.onAdClicked();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

}
