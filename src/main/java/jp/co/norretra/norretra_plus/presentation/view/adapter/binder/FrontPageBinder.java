/*
 * Builds a front page row that shows its date and a thumbnail, which Glide loads and crops. The
 * target size is the screen width less two side margins, with the height taken from the aspect
 * ratio the thumbnail view reports. Taps on the row go to the listener that ItemBinder holds, with
 * the row's position.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.FrontPageEntity;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropTransformation;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.component.FrontPageImageView;

public class FrontPageBinder extends ItemBinder {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail)
        FrontPageImageView thumbnail;
        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private FrontPageEntity frontPage;

    public FrontPageBinder(Activity activity, FrontPageEntity frontPage) {
        super(activity, ViewType.FRONT_PAGE);
        this.frontPage = frontPage;
    }

    /**
     * The view argument is unused; with no listener set, taps are ignored.
     */
    private void onItemClick(int position, View view) {
        if(listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.item_front_page;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Set again on every bind, so the lambda captures the position this row was bound at.
        h.itemView.setOnClickListener(view -> onItemClick(position, view));
        h.date.setText(frontPage.getDate());

        // Example: a 1080 px screen with a 32 px margin gives 1016; a ratio of 1.4 gives 1422.4,
        // which the int cast truncates to 1422.
        int width = ScreenUtils.getScreenWidth(getActivity()) - 2 * DimensionHelper.getPixelSize(getActivity(), R.dimen.front_page_image_side_margin);
        float ratio = h.thumbnail.getAspectRatio();
        int height = (int)(width * ratio);
        // frontPage and its image must be non-null here. The placeholder shows while loading, and
        // the crop keeps the top of the picture.
        Glide.with(getActivity())
                .load(frontPage.getImage().getUrl())
                .placeholder(R.drawable.bg_image_place_holder)
                .bitmapTransform(new CropTransformation(getActivity(), width, height,
                        CropTransformation.CropType.TOP))
                .into(h.thumbnail);
    }
}
