/*
 * Connects the fields of a TopicBinder.ViewHolder to the views of one inflated item_topic row, and
 * clears them again. The constructor fills all seven fields by id from the source view. unbind
 * nulls the same seven fields and may run only once per binding.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class TopicBinder$ViewHolder_ViewBinding implements Unbinder {
  private TopicBinder.ViewHolder target;

  @UiThread
  public TopicBinder$ViewHolder_ViewBinding(TopicBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so if the id is absent from the source view ButterKnife throws, and
    // the quoted field name appears in the message.
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicName'", TextView.class);
    // dummyTopicTitle is declared as a plain View, so this lookup needs no type check, unlike the
    // others.
    target.dummyTopicTitle = Utils.findRequiredView(source, R.id.dummy_topic_title, "field 'dummyTopicTitle'");
    target.latestNewsTitle = Utils.findRequiredViewAsType(source, R.id.latest_news_title, "field 'latestNewsTitle'", TextView.class);
    target.dummyLatestNewsTitle = Utils.findRequiredViewAsType(source, R.id.dummy_latest_news_title, "field 'dummyLatestNewsTitle'", LinearLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.adLabel = Utils.findRequiredViewAsType(source, R.id.ad_label, "field 'adLabel'", RelativeLayout.class);
    target.adCta = Utils.findRequiredViewAsType(source, R.id.ad_cta, "field 'adCta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicName = null;
    target.dummyTopicTitle = null;
    target.latestNewsTitle = null;
    target.dummyLatestNewsTitle = null;
    target.thumbnail = null;
    target.adLabel = null;
    target.adCta = null;
  }
}
