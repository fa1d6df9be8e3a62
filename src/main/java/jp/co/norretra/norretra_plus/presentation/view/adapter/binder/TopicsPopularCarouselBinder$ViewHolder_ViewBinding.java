/*
 * Assigns the view pager and indicator of a TopicsPopularCarouselBinder.ViewHolder from the
 * inflated carousel row, and clears both on unbind. The lookups are required, so a layout without
 * view_pager or indicator fails when the holder is created.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;
import jp.co.norretra.norretra_plus.presentation.view.component.WrapContentViewPager;

public class TopicsPopularCarouselBinder$ViewHolder_ViewBinding implements Unbinder {
  private TopicsPopularCarouselBinder.ViewHolder target;

  @UiThread
  public TopicsPopularCarouselBinder$ViewHolder_ViewBinding(TopicsPopularCarouselBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsPopularCarouselBinder.ViewHolder target = this.target;
    // A binding can be cleared only once, and a null target marks it as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
