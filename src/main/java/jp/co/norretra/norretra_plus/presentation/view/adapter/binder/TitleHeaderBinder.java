/*
 * Shows a section header row whose text comes from a string resource and whose text colour comes
 * from a TitleColor chosen at construction, black unless one is given. On each bind the colour
 * resource is resolved against the activity's resources and applied before the text is set, so a
 * recycled header never keeps an earlier row's colour.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;

public class TitleHeaderBinder extends RecyclerBinder<ViewType> {
  private @StringRes int titleRes;
  private TitleColor colorStyle;

  public TitleHeaderBinder(Activity activity, @StringRes int titleRes) {
    this(activity, titleRes, TitleColor.BLACK);
  }

  public TitleHeaderBinder(Activity activity, @StringRes int titleRes, TitleColor colorStyle) {
    super(activity, ViewType.TITLE_HEADER_WITH_ICON);
    this.titleRes = titleRes;
    this.colorStyle = colorStyle;
  }

  @Override
  public int layoutResId() {
    return R.layout.item_title_header;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    // getTextColorRes returns a resource id, not a colour value, so it is resolved here; the null
    // theme means no theme attributes are applied.
    int color = ResourcesCompat.getColor(getActivity().getResources(), colorStyle.getTextColorRes(), null);
    holder.title.setTextColor(color);
    holder.title.setText(titleRes);

  }

  /**
   * Maps each header style to the colour resource used for its text.
   */
  public enum TitleColor {
    BLACK(R.color.black),
    SKY_BLUE(R.color.sky_blue);

    private int textColor;

    TitleColor(@ColorRes int textColor) {
      this.textColor = textColor;
    }

    public int getTextColorRes() {
      return textColor;
    }
  }


  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.header_title)
    TextView title;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
