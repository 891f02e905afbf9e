/*
 * Draws a horizontal row of step indicators from a list of names and a list of times. The setters
 * only store values, so refreshSteps must be called after them to rebuild the row. Steps before
 * currentStatus take the main colour, steps after it take the disabled colour, and only steps up
 * to currentStatus show their time.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.widget.PointView;

import java.util.List;

/**
 * 该类作用描述： 步骤进度自定义view
 */

public class ProgressView extends LinearLayout {

    // 总步数,默认三步
    private int statusCount = 3;
    // 第几步
    private int currentStatus;

    private List<String> names;
    private List<String> times;

    private Context context;

    public ProgressView(Context context) {
        super(context);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

    }

    /* 刷新 */
    public void refreshSteps() {
        // Both lists must already be set: a null list throws here, and an empty one returns early
        // and keeps the old children. Each list must hold at least statusCount names and
        // currentStatus + 1 times.
        if (names.size() == 0 || times.size() == 0) {

            return;
        }
        if (this.getChildCount() > 0) {
            removeAllViews();
        }
        for (int i = 0; i < statusCount; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_progress_item, null);
            final PointView pointView = (PointView) view.findViewById(R.id.pointView);
            View leftLine = view.findViewById(R.id.leftLine);
            View rightLine = view.findViewById(R.id.rightLine);
            TextView statusName = (TextView) view.findViewById(R.id.statusName);
            TextView statusTime = (TextView) view.findViewById(R.id.statusTime);
            // The outer connector lines are hidden so the first step has no line to its left and
            // the last step has none to its right.
            if (i == 0) {
                leftLine.setVisibility(View.INVISIBLE);
            }
            if (i == statusCount - 1) {
                rightLine.setVisibility(View.INVISIBLE);
            }
            // Example: with statusCount 3 and currentStatus 1, step 0 takes the main colour, step
            // 2 takes the disabled colour, and step 1 matches neither branch, so it keeps the
            // colours from view_progress_item.
            if (i < currentStatus) {
                pointView.setPaintColor(R.color.colorTextMain);
                rightLine.setBackgroundResource(R.color.colorTextUnable);
                leftLine.setBackgroundResource(R.color.colorTextMain);
                statusName.setTextColor(getResources().getColor(R.color.colorTextMain));
            } else if (i > currentStatus) {
                pointView.setPaintColor(R.color.colorTextUnable);
                rightLine.setBackgroundResource(R.color.colorTextUnable);
                leftLine.setBackgroundResource(R.color.colorTextUnable);
                statusName.setTextColor(getResources().getColor(R.color.colorTextUnable));
            }
            statusName.setText(names.get(i));
            // Only finished and current steps show a time. With currentStatus 1, times 0 and 1 are
            // shown and time 2 is never read.
            if (i <= currentStatus) {
                statusTime.setText(times.get(i));
            }
            // Each step gets weight 1.0, so the steps split the row's width equally.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

            addView(view);
        }

    }


    public int getmStatusCount() {
        return statusCount;
    }

    /**
     * Stored only; call refreshSteps to rebuild the row with the new count.
     */
    public void setmStatusCount(int mStatusCount) {
        this.statusCount = mStatusCount;
    }

    public int getmCurrentStatus() {
        return currentStatus;
    }

    public void setmCurrentStatus(int mCurrentStatus) {
        this.currentStatus = mCurrentStatus;
    }

    public List<String> getmArrNames() {
        return names;
    }

    public void setmArrNames(List<String> mArrNames) {
        this.names = mArrNames;
    }

    public List<String> getmArrTimes() {
        return times;
    }

    public void setmArrTimes(List<String> mArrTimes) {
        this.times = mArrTimes;
    }


}
