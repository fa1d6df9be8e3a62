// Stand-in for ksoichiro observablescrollview's ObservableScrollViewCallbacks (the served AAR is
// built on the old support library): what a Scrollable reports to its listener.
package com.github.ksoichiro.android.observablescrollview;

/**
 * Receives scroll positions and the start and end of touches.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * scrollY is the vertical scroll position in pixels; firstScroll is true for the first scroll
     * of a touch; dragging is true while a finger is down.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
