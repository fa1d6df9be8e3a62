/*
 * Shows a settings row with a title taken from a string resource and a subtitle that is the same
 * fixed text for every instance. It has no click handling: unlike SettingItemBinder it extends
 * RecyclerBinder directly and sets no listener on the row.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class SettingSubTitleBinder extends RecyclerBinder<ViewType> {
  private int textRes;

  public SettingSubTitleBinder(Activity activity, @StringRes int textRes) {
    super(activity, ViewType.SETTING_SUBTITLE_ITEM);
    this.textRes = textRes;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_setting_subtitle;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    holder.title.setText(textRes);
    // The subtitle is a string literal rather than a resource, so it does not follow the title's
    // resource or the device's locale.
    holder.subtitle.setText("1.11.0");
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
