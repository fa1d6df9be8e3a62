/*
 * Connects a media-carousel view holder to its pager and page indicator. The constructor looks up
 * both views by id in the source view and fails if either is absent or has another type. unbind
 * nulls both fields and drops the holder; calling unbind a second time throws
 * IllegalStateException.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;

public class ArticleMediaCarouselBinder$ViewHolder_ViewBinding implements Unbinder {
  private ArticleMediaCarouselBinder.ViewHolder target;

  @UiThread
  public ArticleMediaCarouselBinder$ViewHolder_ViewBinding(ArticleMediaCarouselBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMediaCarouselBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
