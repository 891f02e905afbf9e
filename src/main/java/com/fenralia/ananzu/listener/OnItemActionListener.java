package com.fenralia.ananzu.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项点击与长按的监听接口
 */
public interface OnItemActionListener {

    /**
     * The group and child positions locate the item. The other overloads also pass the View, a RecyclerView.ViewHolder,
     * or both.
     */
    void onItemClick(int groupPosition, int childPosition);

    void onItemLongClick(int groupPosition, int childPosition);

    void onItemLongClick(int groupPosition, int childPosition, View mView);

    void onItemClick(int groupPosition, int childPosition, View mView);

    void onItemClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder);

    void onItemClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder,
                     View mView);

    void onItemLongClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder);

    void onItemLongClick(int groupPosition, int childPosition, RecyclerView.ViewHolder mHolder,
                         View mView);

}
