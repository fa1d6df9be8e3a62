/*
 * Watches touches on a RecyclerView and calls OnSwipeListener when the finger moves rightward past
 * a threshold without drifting too far vertically. ACTION_DOWN records the start point and clears
 * two flags. Each ACTION_MOVE measures the offset from that point against limits derived from
 * screen size in the constructor. Once vertical movement passes its limit, or the touched child
 * holds a ViewPager, the rest of the gesture is left to the list and its children. Returning true
 * from onInterceptTouchEvent sends later events of the gesture to onTouchEvent, which repeats the
 * vertical and distance checks.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private OnSwipeListener listener;
    private float downX;
    private float downY;
    private final float minSwipeDistance;
    private final float maxVerticalDrift;
    private boolean viewPagerTouched;
    private boolean verticalScrolling;

    public RecyclerTouchListener(Context context, OnSwipeListener listener) {
        this.listener = listener;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // A swipe must exceed a tenth of the screen width, computed in int arithmetic; 1080 pixels
        // gives 108.
        this.minSwipeDistance = screenWidth / 10;
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // Vertical tolerance is 3% of screen height in int arithmetic; 1920 gives 5760 / 100 = 57.
        this.maxVerticalDrift = screenHeight * 3 / 100;
    }

    /**
     * Sets viewPagerTouched if this view or any nested ViewGroup is a ViewPager. It only ever sets
     * the flag, so clearing it is left to ACTION_DOWN.
     */
    private void checkViewPagers(View view) {
        if (view instanceof  ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof ViewGroup) {
                    checkViewPagers(child);
                }
                if (child != null && view instanceof ViewPager) {
                    viewPagerTouched = true;
                }
            }
        }
        if (view != null && view instanceof ViewPager) {
            viewPagerTouched = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // This is null when the point falls between items, and checkViewPagers then does nothing.
        View view = rv.findChildViewUnder(e.getX(), e.getY());
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN :
                downX = e.getX();
                downY = e.getY();
                viewPagerTouched = false;
                verticalScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once either flag is set during this gesture, no later move is intercepted.
                if (verticalScrolling || viewPagerTouched) {
                    return false;
                }
                float deltaX = e.getX() - downX;
                float deltaY = e.getY() - downY;
                // Checked before distance, so a mostly vertical drag stays a scroll even if it
                // also travels far to the right.
                if (maxVerticalDrift < Math.abs(deltaY)) {
                    verticalScrolling = true;
                    return false;
                }
                checkViewPagers(view);
                if (viewPagerTouched) {
                    return false;
                }
                // Only a positive deltaX counts, so a leftward drag never triggers onSwipe.
                if (minSwipeDistance < deltaX) {
                    if (listener != null) {
                        listener.onSwipe();
                        // The gesture is intercepted only when a listener exists; with a null
                        // listener, events keep going to the children.
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_MOVE:
                // Runs only after interception, which never happens once viewPagerTouched is set,
                // so that flag needs no check here.
                if (verticalScrolling) {
                    return;
                }
                float deltaX = e.getX() - downX;
                float deltaY = e.getY() - downY;
                if (maxVerticalDrift < Math.abs(deltaY)) {
                    verticalScrolling = true;
                    return;
                }
                if (minSwipeDistance < deltaX) {
                    if (listener != null) {
                        listener.onSwipe();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnSwipeListener{
        void onSwipe();
    }
}
