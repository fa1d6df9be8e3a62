package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height is half its measured width.
 */
public class FrontPageImageView extends AppCompatImageView {

    public FrontPageImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontPageImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getAspectRatio() {
        return 0.5F;
    }

    @Override
    protected void onMeasure(int widthMS, int heightMS) {
        super.onMeasure(widthMS, heightMS);
        // Applied on every pass, as each one starts from the size given by super, e.g. width 720
        // gives height 360.
        if (getMeasuredWidth() != 0) {
            setMeasuredDimension(getMeasuredWidth(), (int)(getMeasuredWidth() * 0.5F));
        }
    }

}
