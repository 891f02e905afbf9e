/*
 * Adds a divider to a RecyclerView by drawing a horizontal line along the bottom edge of every
 * child currently laid out. Nothing is drawn beneath items; all drawing happens in onDrawOver,
 * after the children.
 */
package com.fenralia.ananzu.customer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Draws a line under each child of the list
class DividerItemDecoration extends RecyclerView.ItemDecoration
{
  Paint dividerPaint = new Paint();
  
  DividerItemDecoration() {}
  
  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    super.onDraw(canvas, parent, state);
  }
  
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    super.onDrawOver(canvas, parent, state);
    // The paint colour is set again on every pass. Each line spans the child's left to right edge
    // at its bottom. With zero children the loop returns at once and draws nothing.
    this.dividerPaint.setColor(-3355444);
    int i = parent.getChildCount();
    for (int j = 0;; j++)
    {
      if (j >= i) {
        return;
      }
      View child = parent.getChildAt(j);
      canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), this.dividerPaint);
    }
  }
}
