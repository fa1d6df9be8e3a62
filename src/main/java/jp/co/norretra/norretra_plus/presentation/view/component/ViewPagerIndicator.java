/*
 * Draws one dot per page and marks the current one as selected. setup builds count image views
 * from the dotDrawable and dotMargin attributes and selects the first. The caller must add the
 * listener returned by getSimpleOnPageChangeListener to the ViewPager; after that, each page
 * change clears all dots and selects the one at the new position.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import jp.co.norretra.norretra_plus.R;

public class ViewPagerIndicator extends LinearLayout {

    /**
     * Kept for the view's lifetime, because setup reads the dot drawable and margin from it.
     */
    private TypedArray styledAttributes;

    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read lazily, when the dots are built.
        styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
    }

    private void selectDot(int idx) {
        clearSelection();
        // An index outside the children gives null from getChildAt, which leaves no dot selected.
        ImageView img = (ImageView) getChildAt(idx);
        if (img != null) {
            img.setSelected(true);
        }
    }

    private void clearSelection() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView img = (ImageView) getChildAt(i);
            if (img != null) {
                img.setSelected(false);
            }
        }
    }

    private int getDotDrawable() {
        // Returns 0 when the attribute is absent.
        return styledAttributes.getResourceId(R.styleable.ViewPagerIndicator_dotDrawable, 0);
    }

    private int getDotMargin() {
        return (int) styledAttributes.getDimension(R.styleable.ViewPagerIndicator_dotMargin, 0);
    }

    public ViewPager.SimpleOnPageChangeListener getSimpleOnPageChangeListener() {
        return pageChangeListener;
    }

    public void setup(int count) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // With a weight sum equal to count and a weight of 1 per dot, the dots share the width
        // equally, e.g. four dots take a quarter each.
        setWeightSum(count);

        // Clearing first lets setup run again with a new count without keeping the old dots.
        removeAllViews();

        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(getContext());
            img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getDotDrawable(), null));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            // Only dots before the last get a right margin, so the spacing falls between dots.
            if (i != count - 1) {
                params.setMargins(0, 0, getDotMargin(), 0);
            }
            img.setLayoutParams(params);
            addView(img);
        }

        selectDot(0);
    }

}
