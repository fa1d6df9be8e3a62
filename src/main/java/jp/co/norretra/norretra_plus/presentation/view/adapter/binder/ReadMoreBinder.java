/*
 * Binds one list row that acts as a read-more control. The caller fixes a text resource and a
 * ButtonStyle at construction, and each bind shows or hides the label, arrow and progress bar to
 * match that style. Taps on the whole row go to the inherited listener with the row's position.
 * The ViewHolder finds its views when it is created, so onBindViewHolder can use them straight
 * away.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.norretra.norretra_plus.R;

public class ReadMoreBinder extends ItemBinder {
  private @StringRes
  int textRes;
  private ButtonStyle buttonStyle;

  /**
   * Each constant fixes which of the three child views is visible; for example PROGRESS_BAR hides
   * the label and arrow and shows only the progress bar.
   */
  public enum ButtonStyle {
    READ_MORE(true, false, false),
    READ_MORE_WITH_ARROW(true, true, false),
    PROGRESS_BAR(false, false, true);

    private boolean isShowText;
    private boolean isShowArrow;
    private boolean isShowProgressBar;

    ButtonStyle(boolean isShowText, boolean isShowArrow, boolean isShowProgressBar) {
      this.isShowText = isShowText;
      this.isShowArrow = isShowArrow;
      this.isShowProgressBar = isShowProgressBar;
    }
  }

  public ReadMoreBinder(Activity activity, @StringRes int textRes, ButtonStyle buttonStyle) {
    super(activity, ViewType.READ_MORE_BUTTON);
    this.textRes = textRes;
    this.buttonStyle = buttonStyle;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_button_read_more;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    // The text is set in every style, even when the label is then hidden.
    holder.buttonText.setText(textRes);
    holder.buttonText.setVisibility(buttonStyle.isShowText ? View.VISIBLE : View.GONE);
    holder.arrowIcon.setVisibility(buttonStyle.isShowArrow ? View.VISIBLE : View.GONE);
    holder.progressBar.setVisibility(buttonStyle.isShowProgressBar ? View.VISIBLE : View.GONE);
    // The lambda keeps the position passed to this bind, so a tap reports that value until the row
    // is bound again.
    holder.itemView.setOnClickListener(v -> handleClick(position, v));
  }

  private void handleClick(int position, View view) {
    // With no listener set, a tap does nothing.
    if (listener != null) listener.onItemClick(position);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.read_more)
    RelativeLayout button;
    @BindView(R.id.arrow)
    AppCompatImageView arrowIcon;
    @BindView(R.id.text)
    TextView buttonText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
