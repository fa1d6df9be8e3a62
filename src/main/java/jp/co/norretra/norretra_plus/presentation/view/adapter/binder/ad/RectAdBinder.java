/*
 * Shows one rectangular banner ad as a RecyclerView cell. The Placement given at construction
 * picks both the cell background color and the AdViewHelper factory that builds the AdView. The
 * AdView is built lazily on the first bind and kept in the binder, so later binds reuse it instead
 * of creating a new ad view. Taps on the container go to the injected AdClickListener, if one is
 * set.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AdViewHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class RectAdBinder extends AdBinder {

    /**
     * Chooses the ad factory and the cell background.
     */
    private Placement placement;

    /**
     * Single AdView used by every bind of this binder; it stays null until the first
     * onBindViewHolder.
     */
    private AdView adView;

    /**
     * Only read for IN_LONG_BODY_ARTICLE; it stays false when the two-argument constructor is
     * used.
     */
    private boolean withSidePadding;

    public RectAdBinder(Activity activity, Placement placement) {
        super(activity, ViewType.RECT_AD);
        this.placement = placement;
    }

    public RectAdBinder(Activity activity, Placement placement, boolean withSidePadding) {
        super(activity, ViewType.RECT_AD);
        this.withSidePadding = withSidePadding;
        this.placement = placement;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_rect_ad;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.adContainer.setOnClickListener(this::onAdClicked);
        // The Placement's color resource is resolved with no theme; for example, IN_FEED gives
        // R.color.feed_bg and IN_ARTICLE gives the platform white.
        holder.itemView.setBackgroundColor(ResourcesCompat.getColor(getActivity().getResources(), placement.getBackgroundColor(), null));

        // the ad view is created once and reused on later binds
        if (adView == null) {
            // IN_FEED and IN_ARTICLE have no branch of their own and fall to the generic
            // createAdView; all three factories get the same side-padding dimension.
            if (placement.equals(Placement.IN_LONG_BODY_ARTICLE)) {
                adView = AdViewHelper.createInLongBodyAdView(getActivity(), R.dimen.rect_ad_side_padding, withSidePadding);
            } else if (placement.equals(Placement.IN_FEED_B5)) {
                adView = AdViewHelper.createInFeedB5AdView(getActivity(), R.dimen.rect_ad_side_padding);
            } else {
                adView = AdViewHelper.createAdView(getActivity(), R.dimen.rect_ad_side_padding);
            }
        }

        // A View can have only one parent, and adding it while it is attached elsewhere would
        // throw, so it is added only when detached; removeAllViews first empties whatever a reused
        // container still holds.
        if (adView.getParent() == null) {
            holder.adContainer.removeAllViews();
            holder.adContainer.addView(adView);
        }
    }

    private void onAdClicked(View view) {
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    /**
     * Each constant carries a color resource id that becomes the cell background;
     * IN_LONG_BODY_ARTICLE and IN_FEED_B5 also select their own AdView factory.
     */
    public enum Placement {
        IN_FEED(R.color.feed_bg),
        IN_ARTICLE(android.R.color.white),
        IN_LONG_BODY_ARTICLE(android.R.color.white),
        IN_FEED_B5(R.color.feed_bg)

        ;

        private int backgroundColor;

        Placement(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }
    }

    /**
     * Holds the container the shared AdView is placed into, bound from item_rect_ad.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_container)
        DispatchableClickLayout adContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
