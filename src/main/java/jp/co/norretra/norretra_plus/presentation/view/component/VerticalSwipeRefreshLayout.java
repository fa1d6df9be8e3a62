/*
 * A SwipeRefreshLayout that stops intercepting once the finger has moved sideways more than the
 * touch slop from where it went down. Those horizontal drags are left to children such as a pager,
 * and all other events go to the normal refresh handling.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * ViewPagerと合わせて使う時に横方向のスクロールイベントを抑止する
 * Does not intercept horizontal scroll events, e.g. in conjunction with ViewPager
 */

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private int touchSlop;
    private float downX;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                // Only the horizontal distance is checked: with a slop of 24 pixels, a move 30
                // pixels sideways returns false even if the finger also moved down.
                if (Math.abs(curX - downX) > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
