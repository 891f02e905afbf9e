/*
 * LinearLayoutManager that sizes the RecyclerView from its items rather than from the parent's
 * spec, so the list can wrap its content. onMeasure binds and measures every adapter item through
 * the recycler with measureChild. It sums the sizes along the orientation and takes the cross-axis
 * size from the first item, and an exact spec can still replace either total. childSize is reused
 * between items as measureChild's output.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
	   private static final String LOG_TAG = WrapContentLinearLayoutManager.class.getSimpleName();

	    /**
	     * Written by measureChild: index 0 holds the width and index 1 the height, both including
	     * margins.
	     */
	    private int[] childSize = new int[2];


	    public WrapContentLinearLayoutManager(Context context) {
	        super(context);
	    }


	    @Override
	    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
	        int width = 0;
	        int height = 0;

	        final int widthMode = View.MeasureSpec.getMode(widthSpec);
	        final int heightMode = View.MeasureSpec.getMode(heightSpec);
	        final int widthSize = View.MeasureSpec.getSize(widthSpec);
	        final int heightSize = View.MeasureSpec.getSize(heightSpec);


	        // Every item is measured on each pass, so the cost grows with getItemCount; with no
	        // items both sizes stay 0.
	        for (int i = 0; i < getItemCount(); i++) {
	            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);

	            // Example: a vertical list with items 40, 50 and 60 pixels tall, margins included,
	            // gives height 150 and the first item's width.
	            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
	                width += childSize[0];
	                if (i == 0) {
	                    height = childSize[1];
	                }
	            } else {
	                height += childSize[1];
	                if (i == 0) {
	                    width = childSize[0];
	                }
	            }
	        }
	        // Only an exact spec overrides the size measured from the children
	        switch(widthMode) {
	            case View.MeasureSpec.UNSPECIFIED:
	                break;
	            case View.MeasureSpec.EXACTLY:
	                width = widthSize;
	        }
	        switch(heightMode) {
	            case View.MeasureSpec.UNSPECIFIED:
	                break;
	            case View.MeasureSpec.EXACTLY:
	                height = heightSize;
	        }

	        setMeasuredDimension(width, height);
	    }


	    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
	        try {
	            final View view = recycler.getViewForPosition(position);
	            if (view != null) {
	                final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
	                
	                // This manager's padding is subtracted, and the item's own LayoutParams width
	                // and height decide each child spec.
	                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width), ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));

	                dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
	                dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
	                // The view goes back to the recycler so the later layout pass can reuse it.
	                recycler.recycleView(view);
	            }
	        } catch (Exception e) {
	            // A failure is printed and swallowed; as with a null view, childSize then keeps
	            // the previous item's values, which onMeasure adds again.
	            e.printStackTrace();
	        }
	    }

}
