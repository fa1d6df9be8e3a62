/*
 * Builds the pages of a ViewPager of related articles, each either a normal article card or a
 * promoted slot filled with one shared native ad. Normal articles get a click listener and, when a
 * read checker is set, a gray or black title depending on whether the checker accepts their
 * position. Promoted items first show a placeholder and ask the AdRequester for an ad. Its
 * callback stores the ad and notifies, and since getItemPosition always answers POSITION_NONE,
 * every page is then rebuilt, this time binding the ad into a NativeAdView. Ad text is written
 * into the item itself, so the shared title code at the end shows it.
 */
package jp.co.norretra.norretra_plus.presentation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.news.model.RelatedArticleEntity;
import app.news.model.Image;
import topic.model.variant.RelatedArticleVariant;
import topic.model.variant.NativeAdItem;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AdRequester;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.ItemFilter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class RelatedNewsAdapter extends PagerAdapter {

    private List<RelatedArticleEntity> items;
    private AdRequester adRequester;
    private Activity activity;
    private NativeAdItem nativeAd;
    private AdClickListener adClickListener;
    private ItemClickListener itemClickListener;
    /**
     * Answers whether the article at a position has been read; while null, titles keep the
     * layout's own colour.
     */
    private ItemFilter readChecker;

    public RelatedNewsAdapter(Activity activity, List<RelatedArticleEntity> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        RelatedArticleEntity item = items.get(position);

        FrameLayout itemView = (FrameLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.page_carousel_related_news, container, false);
        TextView title = itemView.findViewById(R.id.title);
        TextView subtitle = itemView.findViewById(R.id.subtitle);
        CardView relatedNewsItem = itemView.findViewById(R.id.related_news_item);
        FrameLayout adContainer = itemView.findViewById(R.id.ad_container);
        ImageView thumbnail = itemView.findViewById(R.id.thumbnail);
        MediaView adMedia = itemView.findViewById(R.id.ad_media);
        LinearLayout adMark = itemView.findViewById(R.id.ad_mark);
        LinearLayout dummyNewsTitle = itemView.findViewById(R.id.dummy_news_title);
        RelativeLayout adLabel = itemView.findViewById(R.id.ad_label);
        TextView adCta = itemView.findViewById(R.id.ad_cta);

        // Only normal articles react to card clicks and take the read colour; promoted cards get a
        // click handler only once an ad is bound.
        if (!item.isPromoted()) {

            relatedNewsItem.setOnClickListener(v -> notifyItemClicked(position, v));

            if (this.readChecker != null) {

                boolean isRead = this.readChecker.accept(position);

                // For example, with a checker that accepts only position 2, page 2 gets a gray
                // title and every other normal page a black one.
                int color = isRead ? R.color.gray : R.color.black;
                title.setTextColor(ResourcesCompat.getColor(activity.getResources(), color, null));
            }
        }

        // Resets every ad-only view to hidden and the thumbnail to shown, the state a normal
        // article keeps; only the promoted branch below changes them.
        dummyNewsTitle.setVisibility(View.GONE);
        adMark.setVisibility(View.GONE);
        adLabel.setVisibility(View.GONE);
        adMedia.setVisibility(View.GONE);
        thumbnail.setVisibility(View.VISIBLE);

        // The promoted item's thumbnail is replaced with an empty Image, so a promoted page still
        // waiting for its ad loads that instead of the item's own image.
        if (item.isPromoted()) {

            ((RelatedArticleVariant) item).setThumbnail(new Image());

            // adRequester must be set before a promoted item is shown. Every promoted page built
            // while no ad is held sends a new request.
            if (nativeAd == null) {

                // show a placeholder until the ad has been loaded
                dummyNewsTitle.setVisibility(View.VISIBLE);
                this.adRequester.requestAd(position, this::setNativeAd);

            } else {

                // Without an activity the page is added and returned at once, skipping the ad
                // binding, the text setup and the thumbnail load below.
                if (activity == null) {

                    container.addView(itemView);
                    return itemView;

                } else {

                    dummyNewsTitle.setVisibility(View.GONE);

                    LinearLayout clickContainer = new DispatchableClickLayout(itemView.getContext());
                    int width = DimensionHelper.getPixelSize(activity, R.dimen.related_news_item_content_width);
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    clickContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    clickContainer.setOnClickListener(this::onAdClicked);

                    // The ad's title and subtitle are stored on the item, so the shared setText at
                    // the end puts the ad headline into title, which is registered as the headline
                    // view below; the subtitle stays hidden for promoted items.
                    item.setHead(nativeAd.getTitle());
                    item.setShoulder(nativeAd.getSubtitle());

                    NativeAdView nativeAdView = new NativeAdView(itemView.getContext());

                    adMedia.setVisibility(View.VISIBLE);
                    thumbnail.setVisibility(View.GONE);

                    nativeAdView.setHeadlineView(title);
                    nativeAdView.setCallToActionView(adCta);
                    nativeAdView.setMediaView(adMedia);

                    nativeAdView.setNativeAd(nativeAd.getAdUnit());

                    // adContainer is detached from the card first because a view can have only one
                    // parent; the card then holds the click container, which holds the
                    // NativeAdView, which holds adContainer.
                    relatedNewsItem.removeView(adContainer);
                    nativeAdView.addView(adContainer);
                    clickContainer.addView(nativeAdView);
                    relatedNewsItem.addView(clickContainer);

                    // Ad pages limit the headline to two lines and show the ad mark and label that
                    // the reset above hid.
                    title.setMaxLines(2);
                    subtitle.setVisibility(View.GONE);
                    adMark.setVisibility(View.VISIBLE);
                    adLabel.setVisibility(View.VISIBLE);
                    adCta.setText(nativeAd.getSummary());

                }
            }
        }

        title.setText(item.getHead());
        // The subtitle shows only for normal articles with a non-empty shoulder; null or empty
        // text hides it.
        if (!item.isPromoted() && !TextUtils.isEmpty(item.getShoulder())) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(item.getShoulder());
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // The thumbnail is still visible on normal pages and on promoted pages awaiting an ad, but
        // hidden once the ad's media view takes its place, so Glide is skipped there.
        if (thumbnail.getVisibility() == View.VISIBLE) {

            Glide
                    .with(activity)
                    .load(item.getThumbnail().getUrl())
                    .placeholder(R.drawable.bg_image_place_holder)
                    .into(thumbnail);

        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated on notifyDataSetChanged, which the ad callback and
        // item clicks rely on.
        return POSITION_NONE;
    }

    /**
     * After the listener runs, the pages are rebuilt so instantiateItem asks the read checker
     * again and the clicked title can turn gray; nothing happens without a listener.
     */
    private void notifyItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Callback given to requestAd; the notify rebuilds all pages, and each promoted page then
     * binds this same ad.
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

    public void setReadChecker(ItemFilter readChecker) {
        this.readChecker = readChecker;
    }

    public void setAdRequester(AdRequester adRequester) {
        this.adRequester = adRequester;
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }
}
