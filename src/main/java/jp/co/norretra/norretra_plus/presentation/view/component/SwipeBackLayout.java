/*
 * Watches touches on their way to its children and calls a listener once a finger has moved right
 * by more than a tenth of the screen width, unless it first moved vertically more than about a
 * thirtieth of the screen height. Each path returns RelativeLayout's result, so children still get
 * the events. Once a gesture counts as vertical, the rest of it is ignored until the next press.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;

// 右方向のスワイプを検知してリスナーに通知するレイアウト
public class SwipeBackLayout extends RelativeLayout {

    /**
     * Computed at construction from the screen size; on a 1080 by 2310 screen, the thresholds are
     * 108 pixels to the right and 70 pixels vertically.
     */
    private final float swipeDistanceThreshold = ScreenUtils.getScreenWidth(getContext()) / 10;
    private final float verticalThreshold = ScreenUtils.getScreenHeight(getContext()) / 33;

    private SwipeRightListener swipeListener;

    private float downX;
    private float downY;
    /**
     * Reset on each press; once it is set, later moves skip both checks.
     */
    private boolean scrollingVertically;

    public SwipeBackLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                scrollingVertically = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollingVertically) {
                    return super.onInterceptTouchEvent(event);
                }
                float diffX = event.getX() - downX;
                float diffY = event.getY() - downY;
                if (verticalThreshold < Math.abs(diffY)) {
                    scrollingVertically = true;
                    return super.onInterceptTouchEvent(event);
                }
                // The call repeats on every later move while the finger stays past the threshold,
                // so the listener may run several times in one gesture.
                if (swipeDistanceThreshold < diffX) {
                    if (null != swipeListener) {
                        swipeListener.onSwipeRight();
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnSwipeRightListener(SwipeRightListener l) {
        swipeListener = l;
    }

    public interface SwipeRightListener {
        void onSwipeRight();
    }

}
