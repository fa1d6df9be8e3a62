// Stand-in for com.taboola.android.TaboolaWidget (Taboola SDK, not served here; it needs Taboola's
// servers). With no recommendation server, fetchContent shows one plain placeholder item: a link to
// the page the widget is placed on (an organic item). A click on it goes to the event listener, and
// when the listener returns true the widget opens the url itself in a browser, as the SDK does.
// The placeholder neither scrolls, loads nor uses templates, so the scroll, progress-bar and extra
// property settings have nothing to act on.
package com.taboola.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taboola.android.listeners.TaboolaEventListener;

import java.util.HashMap;

public class TaboolaWidget extends FrameLayout {

    private static final String TAG = "TaboolaWidget";

    private String pageUrl;
    private TaboolaEventListener eventListener;

    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaboolaWidget setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    /** The placeholder content does not scroll: nothing to intercept. */
    public TaboolaWidget setInterceptScroll(boolean interceptScroll) {
        return this;
    }

    /** The placeholder content appears at once: no progress bar is ever shown. */
    public TaboolaWidget setProgressBarEnabled(boolean enabled) {
        return this;
    }

    public TaboolaWidget setTaboolaEventListener(TaboolaEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    /** The placeholder uses no template or layout option: the properties are not used. */
    public TaboolaWidget setExtraProperties(HashMap<String, String> properties) {
        return this;
    }

    /**
     * Replaces the widget's content with the placeholder item.
     */
    public void fetchContent() {
        removeAllViews();
        final String url = pageUrl;
        TextView item = new TextView(getContext());
        item.setText(url);
        item.setOnClickListener(v -> onItemClick(url));
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onItemClick(String url) {
        // Every click reports an organic item, since the placeholder is the only item; the real
        // widget also reports sponsored ones.
        boolean openItself = eventListener == null || eventListener.taboolaViewItemClickHandler(url, true);
        if (openItself && url != null) {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No activity can open " + url, e);
            }
        }
    }
}
