// Stand-in for ksoichiro observablescrollview's ObservableRecyclerView (the served AAR extends the old
// support RecyclerView; this one extends androidx): a RecyclerView that reports its vertical
// scroll position and touch start/end to ObservableScrollViewCallbacks.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll position is the height of the rows above the first visible one plus how far that row
 * is scrolled out. Row heights are remembered as rows are laid out; a row never seen counts with
 * the height of the first visible row.
 */
public class ObservableRecyclerView extends RecyclerView implements Scrollable {

    private ObservableScrollViewCallbacks callbacks;
    private ViewGroup touchInterceptionViewGroup;
    /**
     * rowHeights and scrollY are not kept in the saved instance state, unlike the library's view,
     * so after a restore they start empty and at zero.
     */
    private final SparseIntArray rowHeights = new SparseIntArray();
    private int scrollY;
    private ScrollState scrollState = ScrollState.STOP;
    private boolean dragging;
    private boolean firstScroll;
    private float lastTouchY;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        int firstPosition = getChildAdapterPosition(first);
        if (firstPosition == NO_POSITION) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position != NO_POSITION) {
                rowHeights.put(position, child.getHeight());
            }
        }
        int above = 0;
        for (int position = 0; position < firstPosition; position++) {
            above += rowHeights.get(position, first.getHeight());
        }
        int newScrollY = above + getPaddingTop() - first.getTop();
        if (newScrollY > scrollY) {
            scrollState = ScrollState.UP;
        } else if (newScrollY < scrollY) {
            scrollState = ScrollState.DOWN;
        }
        scrollY = newScrollY;
        if (callbacks != null) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
        firstScroll = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                firstScroll = true;
                scrollState = ScrollState.STOP;
                lastTouchY = ev.getY();
                if (callbacks != null) {
                    callbacks.onDownMotionEvent();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                firstScroll = false;
                if (callbacks != null) {
                    callbacks.onUpOrCancelMotionEvent(scrollState);
                }
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // At the top and pulled further down: let the interception group take the touch over.
            if (touchInterceptionViewGroup != null && ev.getY() > lastTouchY
                    && !canScrollVertically(-1)) {
                touchInterceptionViewGroup.requestDisallowInterceptTouchEvent(false);
            }
            lastTouchY = ev.getY();
        }
        return handled;
    }
}
