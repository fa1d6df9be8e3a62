// Stand-in for ksoichiro observablescrollview's Scrollable (the served AAR is built on the old
// support library): a scrolling view that reports to ObservableScrollViewCallbacks.
package com.github.ksoichiro.android.observablescrollview;

import android.view.ViewGroup;

/**
 * A view whose scrolling can be observed.
 */
public interface Scrollable {

    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * The group allowed to take over a touch once this view cannot scroll further up.
     */
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
