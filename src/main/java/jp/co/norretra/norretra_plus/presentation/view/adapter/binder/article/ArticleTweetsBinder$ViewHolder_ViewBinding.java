/*
 * Connects a tweet view holder to its five views: the user icon and tweet image as ImageViews, and
 * the user name, screen name and text as TextViews. The constructor finds each view by id in the
 * source view and fails if one is absent or of another type. unbind sets all five fields and the
 * stored holder to null, after which a second unbind throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class ArticleTweetsBinder$ViewHolder_ViewBinding implements Unbinder {
  private ArticleTweetsBinder.ViewHolder target;

  @UiThread
  public ArticleTweetsBinder$ViewHolder_ViewBinding(ArticleTweetsBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.screenName = Utils.findRequiredViewAsType(source, R.id.screen_name, "field 'screenName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.tweetImage = Utils.findRequiredViewAsType(source, R.id.tweet_image, "field 'tweetImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTweetsBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userName = null;
    target.screenName = null;
    target.description = null;
    target.tweetImage = null;
  }
}
