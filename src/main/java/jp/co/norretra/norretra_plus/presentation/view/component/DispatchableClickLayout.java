/*
 * Fires its own click listener when it sees a single tap in events bound for its children. It
 * consumes nothing, so the children still receive the whole gesture. The gesture detector reports
 * a tap only on an up that follows a down with little movement, and onTouchEvent returns false, so
 * this layout never handles touches itself.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DispatchableClickLayout extends LinearLayout {

    GestureDetector gestureDetector;

    public DispatchableClickLayout(Context context) {
        this(context, null);
    }

    public DispatchableClickLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DispatchableClickLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // hasOnClickListeners is checked first, so without a listener the detector is not fed any
        // events.
        if (hasOnClickListeners() && gestureDetector.onTouchEvent(e)) {
            callOnClick();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
