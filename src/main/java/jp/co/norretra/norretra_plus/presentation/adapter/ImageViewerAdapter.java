/*
 * Builds full-screen image pages for a pager, one per MediaItem: a zoomable PhotoView filled by
 * Glide, a caption and a description layer. The descriptionVisible flag is shared by all pages, so
 * a page built later opens with its description at the current alpha. setDescriptionVisible fades
 * the description only on the page it is given. Taps on any photo go to the single viewTapListener
 * together with that page's root view.
 */
package jp.co.norretra.norretra_plus.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import app.news.model.MediaItem;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.ViewVisibilityHelper;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewerAdapter extends PagerAdapter {
    private Activity activity;
    private List<MediaItem> images;
    /**
     * Starts true, so descriptions show until they are hidden.
     */
    private boolean descriptionVisible = true;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;

    public ImageViewerAdapter(Activity activity, List<MediaItem> images) {
        this.activity = activity;
        this.images = images;
    }

    private void onPhotoTap(View page, View photoView, float x, float y) {
        // Forwards the page root, not the tapped PhotoView. There is no null check, so
        // setViewTapListener must be called before the first tap.
        this.viewTapListener.onViewTap(page, x, y);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declared final because the tap listener captures it to report the page root.
        final View page = LayoutInflater.from(container.getContext()).inflate(R.layout.page_image_viewer, container, false);
        // With only one image, the spacer is set to GONE and takes no space.
        if (this.images.size() == 1) {
            page.findViewById(R.id.spacer).setVisibility(View.GONE);
        }
        PhotoView photoView = page.findViewById(R.id.photo_view);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ImageViewerAdapter.this.onPhotoTap(page, view, x, y);
            }
        });
        Glide.with(this.activity).load(this.images.get(position).getUrl()).into(photoView);
        ((TextView) page.findViewById(R.id.caption)).setText(this.images.get(position).getCaption());
        // Uses alpha, not visibility, so a hidden description stays laid out and can be faded back
        // in.
        page.findViewById(R.id.description).setAlpha(this.descriptionVisible ? 1.0f : 0.0f);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only the given page is faded. Other pages already built keep their alpha until they are
     * rebuilt, at which point they pick up the new flag. A page without a description view only
     * records the flag.
     */
    public void setDescriptionVisible(@NonNull View page, boolean visible) {
        this.descriptionVisible = visible;
        View description = page.findViewById(R.id.description);
        if (description != null) {
            if (visible) {
                ViewVisibilityHelper.fadeIn(description);
            } else {
                ViewVisibilityHelper.fadeOut(description);
            }
        }
    }

    public void setViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        this.viewTapListener = listener;
    }
}
