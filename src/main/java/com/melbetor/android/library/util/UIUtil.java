/*
 * Converts between dp, px and sp using the context's display metrics and reads the screen size in
 * pixels. It also finds an activity's content root and measures the full height a ListView's rows
 * need. Nothing is cached, so each call reads the current resources.
 */
package com.melbetor.android.library.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Unit conversions, window size and measuring helpers for views.
 */
public class UIUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, which becomes 5. Negative values are cut toward zero instead.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding: 5 px at density 1.5 is 3.33, and adding 0.5 gives 3.
        return (int) (pxValue / scale + 0.5f);
    }

    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The root view that the activity set as its content. */
    public static View getFirstChildView(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // When nothing has been set as content yet, the content frame itself is returned.
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    /** The height the list needs to show all its rows and dividers. */
    public static int getListViewMesureHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return 0;
        // Once the list has been laid out, rows are measured at its inner width. Before layout the
        // width is 0, so rows are measured with no width limit and report their unconstrained
        // height.
        int width = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(listView.getWidth() - listView.getPaddingLeft()
                        - listView.getPaddingRight(), 0), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row view is built for every position with no recycling, so the cost grows
            // with the adapter's count.
            View item = adapter.getView(i, null, listView);
            // A row built without layout params gets a match-parent width and a wrap-content
            // height.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(width, height);
            total += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: 3 rows of 40 px with 2 px dividers give 120 + 4 = 124.
        // An empty adapter gives 0.
        return total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
    }
}
