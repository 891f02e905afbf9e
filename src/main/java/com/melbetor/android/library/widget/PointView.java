/*
 * Draws one filled, anti-aliased circle centred in the view; it is grey until setPaintColor
 * changes the paint colour and redraws.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle as large as the view allows, in a colour given as a colour resource.
 */
public class PointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointView(Context context) {
        this(context, null);
    }

    public PointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF999999);
    }

    /**
     * Takes a colour resource id, not an ARGB value, and resolves it through the view's resources.
     */
    public void setPaintColor(int colorResId) {
        paint.setColor(getResources().getColor(colorResId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller padded side: a 40 by 30 view with 5 padding all round
        // gives min(30, 20) / 2 = 10. The centre ignores padding, so uneven padding does not move
        // the circle.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
