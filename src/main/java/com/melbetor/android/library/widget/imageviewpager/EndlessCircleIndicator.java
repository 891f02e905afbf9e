/*
 * Draws one circle per data item and lights the one for the pager's current page, using a modulo
 * to fold the pager's large page numbers into the item count. setCount sets how many circles to
 * measure and draw. setViewPager hooks the indicator to the pager's page changes, and every page
 * callback is forwarded to the listener set with setOnPageChangeListener. If count is still 0 when
 * setViewPager runs, current stays 0 until the next page is selected.
 */
package com.melbetor.android.library.widget.imageviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circles for a pager whose page numbers run past its data: page n lights circle n % count. Page
 * changes are passed on to the listener set here.
 */
public class EndlessCircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp in pixels; circles are 2 radius wide and 4 radius apart, centre to centre.
     */
    private final float radius;
    private int count;
    private int current;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public EndlessCircleIndicator(Context context) {
        this(context, null);
    }

    public EndlessCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        normalPaint.setColor(0x88FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null. The indicator is removed from the old pager first, so it does
        // not keep listening to two pagers.
        viewPager.addOnPageChangeListener(this);
        current = count > 0 ? viewPager.getCurrentItem() % count : 0;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits count circles plus count - 1 gaps of one diameter, plus 1 for rounding:
        // at density 2, radius 6 and count 3 give 36 + 24 + 1 = 61, plus padding.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * 2 * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single circle, or none, is not drawn, though space is still measured for it.
        if (count <= 1) return;
        float spacing = 4 * radius;
        // Centres the row: for count 3 and spacing 24, the first circle sits 24 to the left of the
        // middle.
        float startX = getWidth() / 2f - (count - 1) * spacing / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, i == current ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        current = count > 0 ? position % count : 0;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
