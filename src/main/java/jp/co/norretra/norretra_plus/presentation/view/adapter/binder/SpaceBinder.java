/*
 * Adds a blank row of a chosen height to the list, optionally filled with a colour resource. Each
 * bind writes the height into the row's layout params and paints the space child, so a recycled
 * row takes this binder's values rather than those of its previous item.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class SpaceBinder extends RecyclerBinder<ViewType> {
  private int height;
  private int colorRes;

  public SpaceBinder(Activity activity, int height) {
    // Without a colour, the space falls back to the platform's transparent colour.
    this(activity, height, android.R.color.transparent);
  }

  public SpaceBinder(Activity activity, int height, @ColorRes int colorRes) {
    super(activity, ViewType.SPACE);
    this.height = height;
    this.colorRes = colorRes;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_space;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
    // LayoutParams height is in pixels, so for example SpaceBinder(activity, 24) gives a 24-pixel
    // row, not 24 dp.
    params.height = height;
    // Setting the params again makes the view request a new layout, so the changed height takes
    // effect.
    holder.itemView.setLayoutParams(params);

    int color = ResourcesCompat.getColor(getActivity().getResources(), colorRes, null);
    holder.space.setBackgroundColor(color);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.space)
    View space;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
