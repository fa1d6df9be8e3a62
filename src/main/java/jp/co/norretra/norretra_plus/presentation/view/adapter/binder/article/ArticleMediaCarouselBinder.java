package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.MediaElement;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.adapter.CarouselAdapter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;

/**
 * Shows an article's media items in a paged carousel with a page indicator, built once per pager
 * and reused on rebind to that pager.
 */
public class ArticleMediaCarouselBinder extends RecyclerBinder<ViewType> {

    private CarouselAdapter adapter;
    private List<MediaElement> mediaItems;

    private boolean initialized;
    private AdClickListener adClickListener;
    private ItemClickListener itemClickListener;

    public ArticleMediaCarouselBinder(Activity context, List<MediaElement> mediaItems) {
        super(context, ViewType.ARTICLE_IMAGES);

        this.mediaItems = mediaItems;
    }

    private void setupCarousel(ViewHolder holder) {
        // A single item hides the indicator; any other count, including zero, shows it with that
        // many dots.
        if (this.mediaItems.size() == 1) {
            holder.indicator.setVisibility(View.GONE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setup(this.mediaItems.size());
        }

        // The indicator follows page changes through its own listener; this is added on every
        // setup call, so setup must run once per pager.
        holder.viewPager.addOnPageChangeListener(holder.indicator.getSimpleOnPageChangeListener());
        // Negative margin lets the neighbouring pages peek in at the sides.
        float pageMargin = (DimensionHelper.getDimension(getActivity(), R.dimen.article_medium_side_padding) * 2) - DimensionHelper.getDimension(getActivity(), R.dimen.article_medium_margin);
        // Example: side padding 16px and margin 8px give 16*2-8 = 24, so pages overlap by 24px.
        holder.viewPager.setPageMargin(-(int) pageMargin);
        // Keeps two pages on each side alive so the peeking neighbours are already laid out.
        holder.viewPager.setOffscreenPageLimit(2);
        // Fades the image out as its page moves away from the centre.
        holder.viewPager.setPageTransformer(false, (page, position) -> {
            ImageView articleImage = page.findViewById(R.id.article_image);

            // Alpha is 1 - position², e.g. 0.5 off-centre gives 0.75; pages a full width away or
            // more are hidden.
            if (position <= -1.0f || position >= 1.0f) {
                articleImage.setAlpha(0.0f);
            } else if (position == 0.0f) {
                articleImage.setAlpha(1.0f);
            } else {
                float r = 1 - Math.abs(position) * Math.abs(position);
                articleImage.setAlpha(r);
            }
        });
        holder.viewPager.setAdapter(this.adapter);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_carousel_container_article_media;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder holder = (ViewHolder) vh;

        // Later binds to the same pager only request a layout; the adapter and listeners are
        // created for each pager that does not hold this binder's adapter yet.
        if (this.initialized && holder.viewPager.getAdapter() == this.adapter) {
            holder.viewPager.requestLayout();
        } else {
            this.adapter = new CarouselAdapter(getActivity(), this.mediaItems);
            this.setupCarousel(holder);
            // Listeners are handed to the adapter only when it is created, so setters must be
            // called before the row is first bound.
            this.adapter.setItemClickListener(this.itemClickListener);
            this.adapter.setAdClickListener(this.adClickListener);

            this.initialized = true;
        }
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousel)
        ViewPager viewPager;

        @BindView(R.id.indicator)
        ViewPagerIndicator indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
