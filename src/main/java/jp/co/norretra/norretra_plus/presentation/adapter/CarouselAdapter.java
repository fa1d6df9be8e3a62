/*
 * Builds the pages of a swipeable carousel from a list of MediaElement entries, one page per
 * entry. A TopicVariant entry becomes an ad page: an AdView goes into the ad container, and taps
 * on that container go to adClickListener. A Video entry shows its thumbnail with the play icon.
 * Any other entry is read as a MediaItem: Glide loads its image, and once the image is loaded and
 * laid out, a magnifier icon is placed at its bottom-right corner and faded in. Each page view is
 * also the key object the pager gets back, so removal and lookup go by identity.
 */
package jp.co.norretra.norretra_plus.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.gms.ads.AdView;

import app.news.model.MediaElement;
import app.news.model.MediaItem;
import app.news.model.Video;
import topic.model.variant.TopicVariant;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AdViewFactory;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AnimationListenerAdapter;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;

public class CarouselAdapter extends PagerAdapter {
    /**
     * Both listeners are optional and are read only when a tap happens, so setting one after pages
     * exist still takes effect. A tap with no listener set does nothing.
     */
    private AdClickListener adClickListener;
    /**
     * Kept by reference. getCount and instantiateItem read it live, so any change to the list must
     * be followed by notifyDataSetChanged on this adapter.
     */
    private List<MediaElement> mediaItems;
    /**
     * Used to create AdViews and passed to Glide.with, which ties each image load to this
     * activity's lifecycle.
     */
    private Activity activity;
    private ItemClickListener itemClickListener;

    public CarouselAdapter(Activity activity, List<MediaElement> mediaItems) {
        this.activity = activity;
        this.mediaItems = mediaItems;
    }

    /**
     * The tapped view is not used, and the ad callback carries no position.
     */
    private void onAdClick(View view) {
        if (adClickListener != null) {
            adClickListener.onAdClicked();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This works because instantiateItem returns the inflated page itself, which is also the
        // view it added to the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.mediaItems.size();
    }

    /**
     * Play taps and image taps both report the position through onItemClick. The position is
     * captured when the page is built.
     */
    private void onPlayClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    private void onImageClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false, so the layout params come from the container while the
        // page is added explicitly at the end.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.page_carousel_article_medium, container, false);
        final FrameLayout imageContent = page.findViewById(R.id.article_image_content);
        DispatchableClickLayout adContainer = page.findViewById(R.id.ad_container);
        final ImageView articleImage = page.findViewById(R.id.article_image);
        final ImageView magnifier = page.findViewById(R.id.magnifier);
        ImageView playIcon = page.findViewById(R.id.play);
        // position indexes the list directly, so it must be below getCount.
        MediaElement contentItem = this.mediaItems.get(position);
        // Ad pages load no image: articleImage keeps its layout visibility, and the magnifier and
        // play icon are left untouched.
        if (contentItem instanceof TopicVariant) {
            AdView adView = AdViewFactory.create(this.activity, R.dimen.article_medium_height);
            // The click listener sits on the container, not on the AdView.
            adContainer.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CarouselAdapter.this.onAdClick(view);
                }
            });
            adContainer.addView(adView);
        } else {
            articleImage.setVisibility(View.VISIBLE);
            // Set by one of the two branches below and started after them, so each non-ad page
            // issues one Glide load.
            DrawableRequestBuilder<String> request;
            if (contentItem instanceof Video) {
                // Videos hide the magnifier and show the play icon.
                magnifier.setVisibility(View.GONE);
                playIcon.setVisibility(View.VISIBLE);
                // No request listener is attached here, so placeMagnifier never runs for videos.
                String thumbnailUrl = ((Video) contentItem).getThumbnail().getUrl();
                imageContent.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        CarouselAdapter.this.onPlayClick(position, view);
                    }
                });
                request = Glide.with(this.activity).load(thumbnailUrl);
            } else {
                // The magnifier's visibility is changed only by the fade-in that placeMagnifier
                // starts.
                playIcon.setVisibility(View.GONE);
                String url = ((MediaItem) contentItem).getUrl();
                imageContent.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        CarouselAdapter.this.onImageClick(position, view);
                    }
                });
                request = Glide.with(this.activity).load(url).listener(new RequestListener<String, GlideDrawable>() {
                    // Anchors the magnifier icon to the bottom-right corner of the visible image area
                    private void placeMagnifier(ImageView articleImage, FrameLayout imageContent, float imageRatio, GlideDrawable drawable, ImageView magnifier) {
                        RelativeLayout.LayoutParams layoutParams;
                        // imageRatio is the image's height over its width. The image is compared
                        // with the box ratio: articleImage height over imageContent width. Example
                        // box 400x300, image 800x400: imageRatio = 0.5 < 0.75, scale 400/800 =
                        // 0.5, shown height 200, gap (300-200)/2 = 50, so the bottom margin is 70
                        // and the right margin 20. Image 300x600: imageRatio = 2, scale 300/600 =
                        // 0.5, shown width 150, gap (400-150)/2 = 125, so the right margin is 145
                        // and the bottom margin 20.
                        if (imageRatio < ((float) articleImage.getMeasuredHeight()) / ((float) imageContent.getMeasuredWidth())) {
                            // The box is relatively taller than the image, so the image fits by
                            // width. The scale is box width over image width, and the empty band
                            // is split above and below.
                            float scale = ((float) articleImage.getMeasuredWidth()) / ((float) drawable.getIntrinsicWidth());
                            int bottomMargin = (int) (20.0f + ((float) Math.round((((float) articleImage.getMeasuredHeight()) - (((float) drawable.getIntrinsicHeight()) * scale)) / 2.0f)));
                            // The cast needs the magnifier's parent to be a RelativeLayout. Each
                            // call adds the rules to the existing params and overwrites both
                            // margins.
                            layoutParams = (RelativeLayout.LayoutParams) magnifier.getLayoutParams();
                            // Margins set through these params are in pixels, and 20 is the fixed
                            // inset from the image edge.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.rightMargin = 20;
                            layoutParams.bottomMargin = bottomMargin;
                        } else {
                            // The image is relatively as tall as or taller than the box, so it
                            // fits by height. The free space is split left and right, and only the
                            // right margin grows.
                            float scale = ((float) articleImage.getMeasuredHeight()) / ((float) drawable.getIntrinsicHeight());
                            int rightMargin = (int) (20.0f + ((float) Math.round((((float) articleImage.getMeasuredWidth()) - (((float) drawable.getIntrinsicWidth()) * scale)) / 2.0f)));
                            layoutParams = (RelativeLayout.LayoutParams) magnifier.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.rightMargin = rightMargin;
                            layoutParams.bottomMargin = 20;
                        }
                        // Setting the params again requests a new layout, so the new margins take
                        // effect.
                        magnifier.setLayoutParams(layoutParams);
                        // Uses the platform fade_in animation. Visibility flips to VISIBLE in
                        // onAnimationStart, so the icon first appears as the fade begins.
                        Animation animation = AnimationUtils.loadAnimation(magnifier.getContext(), android.R.anim.fade_in);
                        animation.setAnimationListener(new AnimationListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animation anim) {
                                magnifier.setVisibility(View.VISIBLE);
                            }
                        });
                        magnifier.startAnimation(animation);
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the magnifier is
                        // not placed for a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Height over width: for example, an 800x400 image gives 0.5, which
                        // placeMagnifier compares with the box ratio.
                        final float imageRatio = ((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth());
                        // placeMagnifier reads the measured sizes of articleImage and imageContent,
                        // not the image's own layout values.
                        com.github.ksoichiro.android.observablescrollview.ScrollUtils.addOnGlobalLayoutListener(articleImage, () -> placeMagnifier(articleImage, imageContent, imageRatio, drawable, magnifier));
                        // Returning false lets Glide go on to set the drawable into articleImage
                        // as usual.
                        return false;
                    }
                });
            }
            request.into(articleImage);
        }
        // Adding the page here and returning it is what destroyItem's removeView and
        // isViewFromObject's identity test rely on.
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
