/*
 * Connects a paragraph view holder to its single text view, found by id in the source view and
 * required to be a TextView. unbind clears that field and the stored holder; once they are
 * cleared, another unbind call throws IllegalStateException.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class ArticleParagraphBinder$ViewHolder_ViewBinding implements Unbinder {
  private ArticleParagraphBinder.ViewHolder target;

  @UiThread
  public ArticleParagraphBinder$ViewHolder_ViewBinding(ArticleParagraphBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.paragraph = Utils.findRequiredViewAsType(source, R.id.paragraph, "field 'paragraph'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleParagraphBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paragraph = null;
  }
}
