/*
 * Draws one filled rectangle from the top edge down to bottom, between left and right, in the
 * colour given to setBounds; the invalidate call there makes each new set of values redraw.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {

    private Paint paint = new Paint();
    private int color;
    private float left;
    private float right;
    private float bottom;

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBounds(float left, float right, float bottom, int color) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // CLEAR mode wipes the canvas to transparent whatever colour is passed, so each draw
        // starts from an empty view.
        canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);
        paint.setColor(color);
        canvas.drawRect(left, 0f, right, bottom, paint);
    }

}
