package jp.co.norretra.norretra_plus.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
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
     * Starts true. It is kept so that pages built later get the caption alpha matching the last
     * setDescriptionVisible call.
     */
    private boolean descriptionVisible = true;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;

    public ImageViewerAdapter(Activity activity2, List<MediaItem> list) {
        this.activity = activity2;
        this.images = list;
    }

    private void onPhotoTap(View view, View view2, float f, float f2) {
        // Forwards the tapped PhotoView, not the page root. There is no null check, so
        // setViewTapListener must be called before the first tap.
        this.viewTapListener.onViewTap(view, f, f2);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_image_viewer, viewGroup, false);
        // With only one image, the spacer is set to GONE (8) and takes no space.
        if (this.images.size() == 1) {
            ((Space) inflate.findViewById(R.id.spacer)).setVisibility(8);
        }
        PhotoView photoView = (PhotoView) inflate.findViewById(R.id.photo_view);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float f, float f2) {
                ImageViewerAdapter.this.onPhotoTap(inflate, view, f, f2);
            }
        });
        // The description block below is set to alpha 1 or 0 directly from descriptionVisible,
        // without the fade that setDescriptionVisible uses.
        Glide.with(this.activity).load(this.images.get(i).getUrl()).into(photoView);
        ((TextView) inflate.findViewById(R.id.caption)).setText(this.images.get(i).getCaption());
        ((LinearLayout) inflate.findViewById(R.id.description)).setAlpha(this.descriptionVisible ? 1.0f : 0.0f);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * Records the state, then fades only the description inside the given page view. Other live
     * pages keep their alpha until they are instantiated again. Nothing is faded if the page has
     * no description view.
     */
    public void setDescriptionVisible(@NonNull View view, boolean z) {
        this.descriptionVisible = z;
        View findViewById = view.findViewById(R.id.description);
        if (findViewById != null) {
            if (z) {
                ViewVisibilityHelper.fadeIn(findViewById);
            } else {
                ViewVisibilityHelper.fadeOut(findViewById);
            }
        }
    }

    public void setViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        this.viewTapListener = listener;
    }
}
