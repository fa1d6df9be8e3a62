/*
 * Binds the three views a settings web-view fragment uses. The constructor looks each id up under
 * the given root view and stores the typed view in the target's field. unbind clears those fields
 * and the held target. unbind must come after the constructor and can run once, because a second
 * call finds the target already null and throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.SwipeBackLayout;

public class SettingWebViewFragment_ViewBinding implements Unbinder {

    private SettingWebViewFragment target;

    @UiThread
    public SettingWebViewFragment_ViewBinding(SettingWebViewFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'swipeBackLayout'", SwipeBackLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingWebViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the held target before the fields makes any repeated unbind fail at the null
        // check above.
        this.target = null;

        target.swipeBackLayout = null;
        target.toolbar = null;
        target.webView = null;
    }
}
