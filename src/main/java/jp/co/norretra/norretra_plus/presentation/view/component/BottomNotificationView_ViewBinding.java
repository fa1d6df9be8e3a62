/*
 * Binds the five view fields of a BottomNotificationView to children found by id under a source
 * view, and clears them again. If an id is missing or belongs to a view of another type,
 * findRequiredViewAsType fails, and its message names the field. unbind drops the target on its
 * first call, so it can succeed only once.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class BottomNotificationView_ViewBinding implements Unbinder {
    private BottomNotificationView target;

    @UiThread
    public BottomNotificationView_ViewBinding(BottomNotificationView target, View source) {
        this.target = target;

        target.bottomNotification = Utils.findRequiredViewAsType(source, R.id.bottom_notification_view, "field 'bottomNotification'", FrameLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.bottom_notification_content, "field 'content'", RelativeLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.bottom_notification_icon, "field 'icon'", ImageView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.bottom_notification_source, "field 'source'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.bottom_notification_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomNotificationView target = this.target;
        // A second call throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNotification = null;
        target.content = null;
        target.icon = null;
        target.source = null;
        target.title = null;
    }
}
