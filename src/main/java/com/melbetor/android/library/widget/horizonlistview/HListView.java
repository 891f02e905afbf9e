/*
 * Lays the adapter's views side by side in a LinearLayout inside a HorizontalScrollView with no
 * scroll bar. setAdapter, setDividerWidth and every data change from the adapter call fill. fill
 * throws away the row and asks the adapter for each view again, so views are never reused. The
 * click handlers built in fill keep the checked position in step with the activated state, then
 * report the tap through performItemClick.
 */
package com.melbetor.android.library.widget.horizonlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling list of the adapter's item views, spaced by the divider width. A tap
 * reports the item; in single choice mode the tapped item becomes the one that is activated.
 */
public class HListView extends AdapterView<ListAdapter> {

    private final LinearLayout row;
    private ListAdapter adapter;
    private int dividerWidth;
    private int choiceMode = AbsListView.CHOICE_MODE_NONE;
    /**
     * -1 means nothing is checked. It is reset for each new adapter but kept across data changes,
     * so fill can activate the same position again.
     */
    private int checkedPosition = -1;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroller.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter first stops its changes from refilling this list after it
        // has been replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        checkedPosition = -1;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    /**
     * Only affects the next tap; items already activated keep their state until then.
     */
    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    /** Space between items in pixels. */
    public void setDividerWidth(int width) {
        dividerWidth = width;
        fill();
    }

    private void fill() {
        row.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view makes the adapter build a fresh view each time, since fill has
            // just removed every child.
            View item = adapter.getView(i, null, row);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Every item except the first gets a left margin; for example, three items with a
            // divider width of 8 get margins of 0, 8 and 8.
            if (i > 0) params.leftMargin = dividerWidth;
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single choice mode the tapped item is activated and all others are
                    // cleared. Other modes leave activation alone and only report the tap.
                    if (choiceMode == AbsListView.CHOICE_MODE_SINGLE) {
                        checkedPosition = position;
                        for (int c = 0; c < row.getChildCount(); c++) {
                            row.getChildAt(c).setActivated(c == position);
                        }
                    }
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
            item.setActivated(i == checkedPosition);
            row.addView(item, params);
        }
    }
}
