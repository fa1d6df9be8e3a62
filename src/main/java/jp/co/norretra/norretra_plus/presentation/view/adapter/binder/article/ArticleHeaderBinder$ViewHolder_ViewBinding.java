/*
 * Connects an article-header view holder to the four text views of its row and later releases
 * them. The constructor finds each view by id in the source view and stores it on the holder. The
 * lookup fails if a view is absent or of another type. unbind nulls those fields and the stored
 * holder, so a second unbind throws IllegalStateException.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class ArticleHeaderBinder$ViewHolder_ViewBinding implements Unbinder {
  private ArticleHeaderBinder.ViewHolder target;

  @UiThread
  public ArticleHeaderBinder$ViewHolder_ViewBinding(ArticleHeaderBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.publishedAt = Utils.findRequiredViewAsType(source, R.id.published_at, "field 'publishedAt'", TextView.class);
    target.media = Utils.findRequiredViewAsType(source, R.id.media, "field 'media'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHeaderBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.title = null;
    target.publishedAt = null;
    target.media = null;
  }
}
