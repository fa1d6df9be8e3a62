package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

/**
 * Settings row with a switch. The initial state is given at construction, and the listener is
 * optional.
 */
public class SettingSwitchItemBinder extends RecyclerBinder<ViewType> {
  private int textRes;
  /**
   * Only the value passed at construction; it does not follow the user's later toggles.
   */
  private boolean checked;
  private CompoundButton.OnCheckedChangeListener checkedListener;

  public SettingSwitchItemBinder(Activity activity, @StringRes int textRes, boolean checked) {
    super(activity, ViewType.SETTING_SWITCH_ITEM);
    this.textRes = textRes;
    this.checked = checked;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_setting_switch;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    holder.title.setText(textRes);
    // The listener left by an earlier bind is removed and the state is applied before this
    // binder's listener is attached, so restoring it is not reported through any listener.
    holder.settingSwitch.setOnCheckedChangeListener(null);
    holder.settingSwitch.setChecked(checked);
    // When no listener is set, the switch is left without one.
    if(checkedListener != null)
      holder.settingSwitch.setOnCheckedChangeListener(checkedListener);
  }

  /**
   * It takes effect at the next bind only; rows already bound are unchanged.
   */
  public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
    this.checkedListener = checkedListener;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.setting_switch)
    SwitchCompat settingSwitch;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
