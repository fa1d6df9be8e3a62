/*
 * Shows one settings row whose title comes from a string resource given at construction, and
 * forwards taps on the whole row to the inherited listener with that row's position. The view
 * holder finds the title view when it is created, and each bind sets the text and replaces the
 * click handler.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.norretra.norretra_plus.R;

public class SettingItemBinder extends ItemBinder {
  private int textRes;

  public SettingItemBinder(Activity activity, @StringRes int textRes) {
    super(activity, ViewType.SETTING_ITEM);
    this.textRes = textRes;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_setting;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    holder.title.setText(textRes);
    // Setting a new handler on each bind replaces the one left by an earlier row that used this
    // recycled view.
    holder.itemView.setOnClickListener(v -> handleClick(position, v));
  }

  private void handleClick(int position, View view) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
