/*
 * Builds a front page image row. Glide loads the item's url into the thumbnail, cropped to the top
 * at the screen width less two margins and a height taken from the thumbnail's aspect ratio. When
 * there is no item or no url, the whole wrapper is hidden instead. Taps on the wrapper reach the
 * ItemBinder listener with the row position.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.MediaItem;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropTransformation;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.component.FrontPageImageView;

public class FrontPageImageBinder extends ItemBinder {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail)
        FrontPageImageView thumbnail;
        @BindView(R.id.image_wrapper)
        FrameLayout wrapper;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be null; onBindViewHolder checks it before any use.
     */
    private MediaItem item;

    public FrontPageImageBinder(Activity activity, MediaItem item) {
        super(activity, ViewType.FRONT_PAGE_IMAGE);
        this.item = item;
    }

    private void onItemClick(int position, View view) {
        if(listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.item_front_page_image;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Example: a 720 px screen with a 24 px margin gives 672; a ratio of 0.75 gives a height
        // of 504.
        int width = ScreenUtils.getScreenWidth(getActivity()) - 2 * DimensionHelper.getPixelSize(getActivity(), R.dimen.front_page_image_side_margin);
        float ratio = h.thumbnail.getAspectRatio();
        int height = (int)(width * ratio);
        // Both a null item and an empty url hide the wrapper, so a reused holder never shows an
        // earlier image frame.
        if(item != null && !TextUtils.isEmpty(item.getUrl())) {
            h.wrapper.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(item.getUrl())
                    .placeholder(R.drawable.bg_image_place_holder)
                    .bitmapTransform(new CropTransformation(getActivity(), width, height,
                            CropTransformation.CropType.TOP))
                    .into(h.thumbnail);
        } else {
            h.wrapper.setVisibility(View.GONE);
        }
        // Attached even when the wrapper is GONE; a hidden view receives no taps, so nothing fires
        // then.
        h.wrapper.setOnClickListener(view -> onItemClick(position, view));
    }
}
