/*
 * Shows a header row with a title from a string resource and an icon from a drawable resource,
 * both fixed at construction. Each bind sets both views, so a recycled row shows only this
 * binder's title and icon; the row has no click handling.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class TitleHeaderWithIconBinder extends RecyclerBinder<ViewType> {
  private @StringRes int titleRes;
  private @DrawableRes int iconRes;

  public TitleHeaderWithIconBinder(Activity activity, @StringRes int titleRes, @DrawableRes int iconRes) {
    super(activity, ViewType.TITLE_HEADER);
    this.titleRes = titleRes;
    this.iconRes = iconRes;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_title_header_with_icon;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    holder.title.setText(titleRes);
    // setImageResource reads and decodes the drawable on the UI thread during the bind.
    holder.icon.setImageResource(iconRes);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.header_title)
    TextView title;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
