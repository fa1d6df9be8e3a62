/*
 * Links the nine view fields of NewsTopicBinder.ViewHolder (adContainer, title, ovalIcon,
 * dummyTitle, dummySource, minutesAgo, media, thumbnail and adCta) to their views in the row, and
 * sets every one of them back to null on unbind.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class NewsTopicBinder$ViewHolder_ViewBinding implements Unbinder {
  private NewsTopicBinder.ViewHolder target;

  @UiThread
  public NewsTopicBinder$ViewHolder_ViewBinding(NewsTopicBinder.ViewHolder target, View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ovalIcon = Utils.findRequiredViewAsType(source, R.id.oval, "field 'ovalIcon'", ImageView.class);
    target.dummyTitle = Utils.findRequiredViewAsType(source, R.id.dummy_title, "field 'dummyTitle'", LinearLayout.class);
    // dummySource uses findRequiredView, which has no type check, so any view under
    // R.id.dummy_source is accepted. Every other lookup here also checks the class and throws on a
    // mismatch.
    target.dummySource = Utils.findRequiredView(source, R.id.dummy_source, "field 'dummySource'");
    target.minutesAgo = Utils.findRequiredViewAsType(source, R.id.minutes_ago, "field 'minutesAgo'", TextView.class);
    // The media field is read from R.id.source, so the field name and the id differ.
    target.media = Utils.findRequiredViewAsType(source, R.id.source, "field 'media'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.adCta = Utils.findRequiredViewAsType(source, R.id.ad_cta, "field 'adCta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopicBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind fails at once with
    // IllegalStateException.
    this.target = null;

    target.adContainer = null;
    target.title = null;
    target.ovalIcon = null;
    target.dummyTitle = null;
    target.dummySource = null;
    target.minutesAgo = null;
    target.media = null;
    target.thumbnail = null;
    target.adCta = null;
  }
}
