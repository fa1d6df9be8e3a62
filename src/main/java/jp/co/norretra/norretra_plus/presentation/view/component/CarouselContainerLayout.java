/*
 * Lets its parent keep intercepting a touch until the finger has moved farther sideways than up or
 * down from where it went down; while that holds, the parent is asked not to intercept. It never
 * takes down or move events for itself, so they keep flowing to the children, for example a
 * horizontal carousel.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 横方向のドラッグ中は親のスクロールを抑止する
 * Prevents the parent from intercepting touch events while dragging horizontally.
 */

public class CarouselContainerLayout extends LinearLayout {

    private float startX;
    private float startY;

    /**
     * Set on press and cleared on release or cancel. It is also the return value for actions no
     * case handles, so while it is true such events, e.g. a second finger going down, are
     * intercepted.
     */
    private boolean dragging;

    public CarouselContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionType = ev.getAction();

        switch (actionType) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;

                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Distances from the press point: moving from (100, 50) to (60, 45) gives
                    // deltaX 40 and deltaY 5, so the parent is told not to intercept.
                    float deltaX = startX - ev.getX();
                    float deltaY = startY - ev.getY();

                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // 親のスクロールを抑止
                        // prevent parent scroll.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = false;
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        // After a release or cancel, dragging is false, so those events are not intercepted.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
