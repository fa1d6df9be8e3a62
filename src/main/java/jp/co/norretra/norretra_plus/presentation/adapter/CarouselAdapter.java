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

import app.news.model.MediaItem2;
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

/**
 * Pager over content items. Each page's inflated root view is also its key object. The list is
 * kept by reference, not copied, so getCount follows later changes made to it.
 */
public class CarouselAdapter extends PagerAdapter {
    private AdClickListener adClickListener;
    private List<MediaItem2> articles;
    private Activity activity;
    private ItemClickListener itemClickListener;

    public CarouselAdapter(Activity activity, List<MediaItem2> list) {
        this.activity = activity;
        this.articles = list;
    }

    /**
     * Ad taps go to the ad listener's onRefresh. With no listener set, the tap does nothing.
     */
    private void onAdClick(View view) {
        AdClickListener adClickListener2 = this.adClickListener;
        if (adClickListener2 != null) {
            adClickListener2.onRefresh();
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.articles.size();
    }

    /**
     * Play taps and image taps both report the position through onItemClick. The position is
     * captured when the page is built.
     */
    private void onPlayClick(int i, View view) {
        ItemClickListener itemClickListener2 = this.itemClickListener;
        if (itemClickListener2 != null) {
            itemClickListener2.onItemClick(i);
        }
    }

    private void onImageClick(int i, View view) {
        ItemClickListener itemClickListener2 = this.itemClickListener;
        if (itemClickListener2 != null) {
            itemClickListener2.onItemClick(i);
        }
    }

    public void setAdClickListener(AdClickListener adClickListener2) {
        this.adClickListener = adClickListener2;
    }

    public void setItemClickListener(ItemClickListener itemClickListener2) {
        this.itemClickListener = itemClickListener2;
    }

    /**
     * Ad items get an ad view and load no image. Videos show the play icon and load their
     * thumbnail. Every other item is treated as a MediaItem and gets the magnifier once its image
     * is ready.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        // Inflated with attachToRoot false, because the root is added to the container explicitly
        // at the end.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_carousel_article_medium, viewGroup, false);
        final FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.article_image_content);
        DispatchableClickLayout dispatchableClickLayout = (DispatchableClickLayout) inflate.findViewById(R.id.ad_container);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.article_image);
        final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.magnifier);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.play);
        MediaItem2 contentItem = this.articles.get(i);
        // The ad view goes into the click-dispatching container, which routes taps to onAdClick.
        if (contentItem instanceof TopicVariant) {
            AdView adView = AdViewFactory.create(this.activity, R.dimen.article_medium_height);
            dispatchableClickLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CarouselAdapter.this.onAdClick(view);
                }
            });
            dispatchableClickLayout.addView(adView);
        } else {
            boolean z = contentItem instanceof Video;
            imageView.setVisibility(0);
            DrawableRequestBuilder<String> cVar;
            if (z) {
                // Videos hide the magnifier (8 is GONE) and show the play icon (0 is VISIBLE).
                imageView2.setVisibility(8);
                imageView3.setVisibility(0);
                String thumbnailUrl = ((Video) contentItem).getThumbnail().getUrl();
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        CarouselAdapter.this.onPlayClick(i, view);
                    }
                });
                cVar = Glide.with(this.activity).load(thumbnailUrl);
            } else {
                // Any non-video, non-ad item is cast to MediaItem. The cast throws
                // ClassCastException for any other type.
                imageView3.setVisibility(8);
                String url = ((MediaItem) contentItem).getUrl();
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        CarouselAdapter.this.onImageClick(i, view);
                    }
                });
                cVar = Glide.with(this.activity).load(url).listener(new RequestListener<String, GlideDrawable>() {
                    // Anchors the magnifier icon to the bottom-right corner of the visible image area
                    private void placeMagnifier(ImageView articleImage, FrameLayout imageContent, float f, GlideDrawable bVar, ImageView magnifier) {
                        RelativeLayout.LayoutParams layoutParams;
                        // f is the image's height over its width. The image is compared with the
                        // box ratio: articleImage height over imageContent width. Example box
                        // 400x300, image 800x400: f = 0.5 < 0.75, scale 400/800 = 0.5, shown
                        // height 200, gap (300-200)/2 = 50, so the bottom margin is 70 and the
                        // right margin 20. Image 300x600: f = 2, scale 300/600 = 0.5, shown width
                        // 150, gap (400-150)/2 = 125, so the right margin is 145 and the bottom
                        // margin 20.
                        if (f < ((float) articleImage.getMeasuredHeight()) / ((float) imageContent.getMeasuredWidth())) {
                            float measuredWidth = ((float) articleImage.getMeasuredWidth()) / ((float) bVar.getIntrinsicWidth());
                            int round = (int) (20.0f + ((float) Math.round((((float) articleImage.getMeasuredHeight()) - (((float) bVar.getIntrinsicHeight()) * measuredWidth)) / 2.0f)));
                            layoutParams = (RelativeLayout.LayoutParams) magnifier.getLayoutParams();
                            // 12 and 11 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT. Margins
                            // set through these params are in pixels, and 20 is the fixed inset
                            // from the image edge.
                            layoutParams.addRule(12);
                            layoutParams.addRule(11);
                            layoutParams.rightMargin = 20;
                            layoutParams.bottomMargin = round;
                        } else {
                            float measuredHeight = ((float) articleImage.getMeasuredHeight()) / ((float) bVar.getIntrinsicHeight());
                            int round2 = (int) (20.0f + ((float) Math.round((((float) articleImage.getMeasuredWidth()) - (((float) bVar.getIntrinsicWidth()) * measuredHeight)) / 2.0f)));
                            layoutParams = (RelativeLayout.LayoutParams) magnifier.getLayoutParams();
                            layoutParams.addRule(12);
                            layoutParams.addRule(11);
                            layoutParams.rightMargin = round2;
                            layoutParams.bottomMargin = 20;
                        }
                        magnifier.setLayoutParams(layoutParams);
                        // The icon is made visible in onAnimationStart, so it appears only as the
                        // fade begins.
                        Animation animation = AnimationUtils.loadAnimation(magnifier.getContext(), android.R.anim.fade_in);
                        animation.setAnimationListener(new AnimationListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animation anim) {
                                magnifier.setVisibility(0);
                            }
                        });
                        magnifier.startAnimation(animation);
                    }

                    @Override
                    public boolean onException(Exception exc, String str, Target<GlideDrawable> jVar, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable bVar, String str, Target<GlideDrawable> jVar, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Both sizes are cast to float before dividing, so the ratio is not
                        // truncated. For example, 400/800 gives 0.5 rather than 0.
                        final float intrinsicHeight = ((float) bVar.getIntrinsicHeight()) / ((float) bVar.getIntrinsicWidth());
                        // placeMagnifier reads the measured sizes of imageView and frameLayout,
                        // not the image's own layout values.
                        com.github.ksoichiro.android.observablescrollview.ScrollUtils.addOnGlobalLayoutListener(imageView, () -> placeMagnifier(imageView, frameLayout, intrinsicHeight, bVar, imageView2));
                        return false;
                    }
                });
            }
            cVar.into(imageView);
        }
        // The same view is added here and returned. destroyItem removes it, and isViewFromObject
        // matches it by identity.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
