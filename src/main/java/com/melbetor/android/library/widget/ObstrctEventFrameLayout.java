/*
 * Blocks touches from the children of a frame while a flag is set. openObstrctModel sets the flag,
 * closeObstrctModel clears it, and both touch callbacks read it on every event.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that, while its obstruct mode is open (e.g. while a filter popup shows), keeps touches
 * from reaching its children.
 */
public class ObstrctEventFrameLayout extends FrameLayout {

    private boolean obstrct;

    public ObstrctEventFrameLayout(Context context) {
        super(context);
    }

    public ObstrctEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openObstrctModel() {
        obstrct = true;
    }

    public void closeObstrctModel() {
        obstrct = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the children, which then get a cancel, and
        // sends the later events to onTouchEvent below.
        return obstrct || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return obstrct || super.onTouchEvent(event);
    }
}
