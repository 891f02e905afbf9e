/*
 * Draws the adapter's texts around currentItem, shifted by scrollingOffset pixels, so the wheel
 * position is currentItem plus a fraction of a row. Drags go through GestureDetector straight to
 * doScroll; flings and the final snap run a Scroller whose steps computeScroll feeds to doScroll
 * as well. When the finger lifts or a fling ends, justify animates the offset to zero on the
 * nearest item, and finishScrolling then clears the state and notifies listeners.
 * isScrollingPerformed brackets the started and finished callbacks so each fires once per turn.
 */
package com.melbetor.android.library.widget.wheelView.depend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts from a WheelAdapter. Dragging or flinging turns it; it always comes to
 * rest with one item in the centre, which is the current item, and tells its scroll listeners when
 * turning starts and when it has finished.
 */
public class WheelView extends View {

    /**
     * Rows the measured height makes room for; onDraw draws one extra row on each side so
     * part-visible rows appear while turning.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Text size of the items in pixels. */
    public int TEXT_SIZE = 24;
    /** Extra height of each row over the text size, in pixels. */
    public int ADDITIONAL_ITEM_HEIGHT = 15;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private int itemTextColor = 0xFF333333;
    private int valueTextColor = 0xFF000000;
    private boolean hasShadow = true;
    private Drawable centerDrawable;

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xAA111111, 0x00AAAAAA});
    private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xAA111111, 0x00AAAAAA});

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private GestureDetector gestureDetector;
    private Scroller scroller;
    /**
     * Last Scroller position read by computeScroll; reset to 0 before each fling or snap, since
     * both start at y 0.
     */
    private int lastScrollY;
    /**
     * Pixels the wheel is shifted from having currentItem exactly centred, positive moving items
     * down; doScroll keeps it within a row by changing currentItem.
     */
    private int scrollingOffset;
    /**
     * True from the first drag until finishScrolling; gates the started and finished callbacks.
     */
    private boolean isScrollingPerformed;

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (isScrollingPerformed) {
                    // A touch on a moving wheel stops the Scroller where it is so the finger takes
                    // over.
                    scroller.forceFinished(true);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous minus the current y, so negating it gives the finger's
                // downward movement.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int itemHeight = getItemHeight();
                // A non-cyclic fling is bounded to reach at most the first or last item: with
                // 39-pixel rows, item 3 of 10 and offset 0, minY is -117 and maxY is 6 × 39 = 234.
                int minY = cyclic ? -0x3FFFFFFF : -currentItem * itemHeight + scrollingOffset;
                int maxY = cyclic ? 0x3FFFFFFF : (getItemsCount() - 1 - currentItem) * itemHeight + scrollingOffset;
                lastScrollY = 0;
                // Half the velocity, negated so the Scroller's y grows as the wheel moves to later
                // items; computeScroll turns its steps back into doScroll deltas.
                scroller.fling(0, 0, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
                postInvalidateOnAnimation();
                return true;
            }
        });
        // Long press is off so a finger held still and then moved still counts as a drag.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The offset is reset and currentItem clamped so a shorter list never leaves the selection
        // past its end; an empty adapter gives 0.
        scrollingOffset = 0;
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(getItemsCount() - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item at index (wrapped on a cyclic wheel, ignored when out of range otherwise). */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // The double modulo also wraps negatives: with 5 items, -1 gives ((-1 % 5) + 5) % 5 =
            // 4 and 7 gives 2.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            currentItem = index;
            // Selecting directly drops any part-row offset; it neither stops a running Scroller
            // nor notifies scroll listeners.
            scrollingOffset = 0;
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setTextSize(int size) {
        TEXT_SIZE = size;
        // Row height follows the text size, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        invalidate();
    }

    public void setCenterDrawable(Drawable drawable) {
        centerDrawable = drawable;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        // 24 + 15 = 39 pixels per row with the defaults.
        return TEXT_SIZE + ADDITIONAL_ITEM_HEIGHT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemPaint.setTextSize(TEXT_SIZE);
        int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
        // 1.5 widths of "0" per character of the longest text, at least 2 characters, plus label
        // and padding: with "0" 13 pixels wide and 6 characters that is 117 pixels before label
        // and padding.
        int wanted = (int) (itemPaint.measureText("0") * Math.max(maxLength, 2) * 1.5f)
                + (label == null ? 0 : (int) itemPaint.measureText(label)) + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(wanted, widthMeasureSpec);
        // Five rows: 5 × 39 = 195 pixels plus padding at the defaults, unless the parent's spec
        // decides otherwise.
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        int centerX = getWidth() / 2;
        itemPaint.setTextSize(TEXT_SIZE);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(itemTextColor);
        valuePaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(valueTextColor);

        if (centerDrawable != null) {
            // Highlight band one row high, centred vertically.
            centerDrawable.setBounds(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
            centerDrawable.draw(canvas);
        }
        // half is 3, so rows -3..3 are drawn: two each side fill the five visible rows and the
        // third covers the part-visible row while the offset is nonzero.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem + i);
            // Rows before the first or after the last item stay blank on a non-cyclic wheel.
            if (text == null) continue;
            // TEXT_SIZE / 3 below the row centre puts the baseline where the glyphs look centred:
            // with centerY 97 and offset 0, row 1's baseline is 97 + 39 + 8 = 144.
            float baseline = centerY + i * itemHeight + scrollingOffset + TEXT_SIZE / 3f;
            canvas.drawText(text, centerX, baseline, i == 0 ? valuePaint : itemPaint);
        }
        if (label != null && label.length() > 0) {
            // Left alignment lasts only until the next onDraw sets CENTER again.
            valuePaint.setTextAlign(Paint.Align.LEFT);
            String value = textAt(currentItem);
            // The label starts 8 pixels right of the centred current text: text 40 pixels wide at
            // centerX 100 puts it at 128.
            float x = centerX + (value == null ? 0 : valuePaint.measureText(value) / 2) + 8;
            canvas.drawText(label, x, centerY + TEXT_SIZE / 3f, valuePaint);
        }
        if (hasShadow) {
            // Each shadow covers a fifth of the height, about the outer row at each edge.
            topShadow.setBounds(0, 0, getWidth(), getHeight() / VISIBLE_ITEMS);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - getHeight() / VISIBLE_ITEMS, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    private String textAt(int index) {
        int count = getItemsCount();
        if (count == 0) return null;
        if (index < 0 || index >= count) {
            if (!cyclic) return null;
            index = ((index % count) + count) % count;
        }
        return adapter.getItem(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items every event is consumed and nothing turns.
        if (getItemsCount() == 0) return true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch marks the wheel as held and clears the snap state, so after release the
            // wheel snaps again instead of finishing.
            touching = true;
            justifying = false;
        }
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // If this gesture ended in a fling, the Scroller is still running and computeScroll
            // snaps when it stops; otherwise snap now. A tap with no drag reaches finishScrolling,
            // which does nothing then.
            if (scroller.isFinished()) {
                justify();
            }
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            // A copy is iterated so a listener may add or remove listeners while being told.
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Moves the wheel by delta pixels (positive = down, towards earlier items). */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Example with 39-pixel rows, item 5 of 10 and offset 0: delta +90 gives count 2, pos 3,
        // so item 3 becomes current with offset 90 - 78 = 12. Integer division truncates toward
        // zero, so the remainder keeps the offset's sign and stays under a row.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = getItemsCount();
        if (cyclic && itemsCount > 0) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        int offset = scrollingOffset;
        currentItem = pos;
        scrollingOffset = offset - count * itemHeight;
        // Half of a 39-pixel row is 19 pixels; any drag further past the end is dropped.
        if (!cyclic) {
            // At either end the wheel may overshoot by at most part of a row.
            if (currentItem == 0 && scrollingOffset > itemHeight / 2) scrollingOffset = itemHeight / 2;
            if (currentItem == itemsCount - 1 && scrollingOffset < -itemHeight / 2) scrollingOffset = -itemHeight / 2;
        }
        invalidate();
    }

    private boolean touching;
    private boolean justifying;

    /** Brings the nearest item to the centre, then reports the end of scrolling. */
    private void justify() {
        int itemHeight = getItemHeight();
        int offset = scrollingOffset;
        int total;
        // Past half a row the wheel rolls on to the neighbour, except at the end of a non-cyclic
        // wheel. With 39-pixel rows an offset of 25 gives total 14, moving on to the previous
        // item; an offset of 10 gives -10, back onto the current one.
        if (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
            total = itemHeight - offset;
        } else if (offset < -itemHeight / 2 && (cyclic || currentItem < getItemsCount() - 1)) {
            total = -itemHeight - offset;
        } else {
            total = -offset;
        }
        // Already aligned: finish at once, which only notifies if a turn was in progress.
        if (total == 0) {
            finishScrolling();
            return;
        }
        // Tells computeScroll that this Scroller run is the snap, so its end finishes the turn
        // instead of snapping again.
        justifying = true;
        lastScrollY = 0;
        // The Scroller's y runs from 0 to -total over 200 ms; computeScroll negates each step, so
        // doScroll receives +total in all.
        scroller.startScroll(0, 0, 0, -total, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            // Previous minus current position, the same sign as the gesture's distanceY, so a
            // rising y moves toward later items.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // Runs once the Scroller is idle: after a fling it snaps, after a snap it finishes. While
        // a finger is down nothing happens here; onTouchEvent handles the release.
        if (isScrollingPerformed && !touching && scroller.isFinished()) {
            if (justifying) {
                justifying = false;
                finishScrolling();
            } else {
                justify();
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            // Leaves the wheel exactly on currentItem before listeners read it.
            scrollingOffset = 0;
            invalidate();
            for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
