package com.fenralia.ananzu.landlord;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a light grey line (0xFFCCCCCC) along the bottom edge of each attached reason row, as the
 * customer report screen does.
 */
class ReasonListDecoration extends RecyclerView.ItemDecoration {
    final ReportCustomerActivity activity;
    final Paint dividerPaint = new Paint();

    ReasonListDecoration(ReportCustomerActivity activity) {
        this.activity = activity;
        dividerPaint.setColor(0xFFCCCCCC);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), dividerPaint);
        }
    }
}
