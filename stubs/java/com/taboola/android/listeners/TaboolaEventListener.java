// Stand-in for com.taboola.android.listeners.TaboolaEventListener (Taboola SDK, not served here):
// told of a TaboolaWidget's size changes (the placeholder widget reports none) and of clicks on
// its recommendation items.
package com.taboola.android.listeners;

import com.taboola.android.TaboolaWidget;

public interface TaboolaEventListener {

    void taboolaViewResizeHandler(TaboolaWidget widget, int height);

    /**
     * @return true to let the widget open the url itself, false when the app handled the click
     */
    boolean taboolaViewItemClickHandler(String url, boolean isOrganic);
}
