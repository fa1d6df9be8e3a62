/*
 * A ViewPager whose height is that of its tallest child, measured with no height limit. That
 * height is then forced as an exact size in a second call to super.onMeasure.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    /**
     * Measured once and kept: after a nonzero result it is never recomputed, so a taller page
     * added later does not grow the pager, while a value of zero, e.g. with no children yet, makes
     * each pass measure again.
     */
    private int maxChildHeight = 0;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMS, int heightMS) {
        super.onMeasure(widthMS, heightMS);

        if (maxChildHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMS, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > maxChildHeight) {
                    maxChildHeight = h;
                }
            }
        }

        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMS, heightMeasureSpec);
    }

}
