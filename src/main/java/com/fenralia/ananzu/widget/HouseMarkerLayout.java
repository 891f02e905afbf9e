/*
 * Map-marker view that inflates a layout holding a circular count badge and a name label, and
 * forwards text and color setters to them.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class HouseMarkerLayout extends LinearLayout {
    MyCircleView countView;
    TextView nameView;

    public HouseMarkerLayout(Context context, AttributeSet attrs) {
         super(context,attrs);
        // Inflates into this view, so both child views are found by id right after.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         inflater.inflate(R.layout.layout_house_loc_marker,this);
         countView = (MyCircleView)findViewById(R.id.tv_count);
         nameView = (TextView)findViewById(R.id.tv_name);
    }

    public void setCount(String count){
        countView.setText(count);
    }

    public void setName(String name){
        nameView.setText(name);
    }

    /**
     * 设置圆圈背景
     */
    public void setCountBgColor(int colorResId){
        // Passed straight to MyCircleView, which uses the value as the circle's paint color.
        countView.setBackgroundColor(colorResId);
    }

    public void setNameBgColor(int colorResId){

    }

    public MyCircleView getTvCount() {
        return countView;
    }

    public void setTvCount(MyCircleView tvCount) {
        // Only swaps the stored reference; the view hierarchy is not changed.
        this.countView = tvCount;
    }

    public TextView getTvName() {
        return nameView;
    }

    public void setTvName(TextView tvName) {
        this.nameView = tvName;
    }
}
