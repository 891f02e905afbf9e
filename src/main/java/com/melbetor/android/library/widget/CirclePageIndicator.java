/*
 * Draws one circle per page of the attached ViewPager and a filled circle over the selected page.
 * setViewPager registers the view as the pager's page-change listener, and onPageSelected then
 * stores the new index and redraws. The page count is read from the adapter at each measure and
 * draw, so the width follows a changed count only after a new measure. Radius, stroke and colors
 * live in the fields and paints, and each setter invalidates the view.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles under a ViewPager, one per page; the current page's circle is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is in pixels and defaults to 3 dp, so at density 2 it is 6 px and circle centers
     * sit 18 px apart.
     */
    private float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        // Fully transparent, so unselected circles show only their outline until setPageColor is
        // called.
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    /** The circles' radius in dp. */
    public void setRadiusRatio(int radiusDp) {
        // The radius changes the wanted size, so the view asks for a new layout as well as a
        // redraw.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(int width) {
        // This width is in pixels, unlike the radius; a width of 0 turns the outlines off in
        // onDraw.
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // Setting the same pager again does nothing, which keeps the listener from being added
        // twice.
        if (viewPager == pager) return;
        if (viewPager != null) {
            // The old pager stops reporting page changes to this view.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null) return 0;
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The width is one diameter per page plus a gap of one radius between neighbours, plus 1
        // to make up for the int cast. For example, 4 pages at radius 6 give 48 + 18 + 1 = 67 px,
        // plus padding.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * radius + 1);
        // The height is one diameter plus the stroke width, plus 1 for the cast: radius 6 with
        // stroke 2 gives 15 px, plus padding.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) return;
        float spacing = 3 * radius;
        float width = (count - 1) * spacing;
        // startX is the first circle's center, placed so the row is centered in the padded width.
        // With an inner width of 100 and 4 circles 18 apart, the row spans 54, so startX is
        // padding plus 50 - 27 = 23.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - width / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Unselected circles shrink by half the stroke width, because the stroke is drawn centered
        // on the path; the outline then ends at the full radius.
        float pageRadius = radius - (strokePaint.getStrokeWidth() > 0 ? strokePaint.getStrokeWidth() / 2f : 0);
        for (int i = 0; i < count; i++) {
            float cx = startX + i * spacing;
            canvas.drawCircle(cx, cy, pageRadius, pagePaint);
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, pageRadius, strokePaint);
            }
        }
        // The filled circle is drawn last and at full radius, so it covers the current page's
        // outline.
        canvas.drawCircle(startX + currentPage * spacing, cy, radius, fillPaint);
    }

    /**
     * Scroll offsets are ignored, so the fill jumps to the new circle when a page is selected
     * instead of sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
