/*
 * Binds the three fields of a NewsLabelView to children found by id and clears them on unbind. The
 * two colour views are only checked to exist, as their fields are plain Views, while the text view
 * is also type-checked; a second unbind throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;

public class NewsLabelView_ViewBinding implements Unbinder {
    private NewsLabelView target;

    @UiThread
    public NewsLabelView_ViewBinding(NewsLabelView target, View source) {
        this.target = target;

        target.labelTop = Utils.findRequiredView(source, R.id.label_color_top, "field 'labelTop'");
        target.labelBottom = Utils.findRequiredView(source, R.id.label_color_bottom, "field 'labelBottom'");
        target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsLabelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelTop = null;
        target.labelBottom = null;
        target.labelText = null;
    }
}
