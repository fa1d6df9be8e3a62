/*
 * Attaches the carousel row's title TextView, WrapContentViewPager and ViewPagerIndicator to
 * NewsRelatedCarouselBinder.ViewHolder, and releases all three on unbind.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;
import jp.co.norretra.norretra_plus.presentation.view.component.WrapContentViewPager;

public class NewsRelatedCarouselBinder$ViewHolder_ViewBinding implements Unbinder {
  private NewsRelatedCarouselBinder.ViewHolder target;

  @UiThread
  public NewsRelatedCarouselBinder$ViewHolder_ViewBinding(
      NewsRelatedCarouselBinder.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first id that is missing from source, or that points to a
    // view of another type, throws and leaves the later fields unset.
    target.carouselTitle = Utils.findRequiredViewAsType(source, R.id.carousel_title, "field 'carouselTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRelatedCarouselBinder.ViewHolder target = this.target;
    // unbind can succeed once per binding; after target is cleared, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselTitle = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
