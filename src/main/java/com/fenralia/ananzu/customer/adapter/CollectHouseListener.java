package com.fenralia.ananzu.customer.adapter;

import android.view.View;

/**
 * Callbacks from CollectHouseAdapter rows. The position is the adapter index at bind time.
 * onItemAction comes from the message area and onItemDetail from the sign area.
 */
public interface CollectHouseListener {
    /**
     * BEGIN FUNCTION
     * @Title: onItemAction
     * @Description: 点击发消息
     * @param: position
     * @return: void
     */
    void onItemAction(int position);

    // 点击签约
    void onItemDetail(int position);

    /**
     * BEGIN FUNCTION
     * @Title: onItemClick
     * @Description: 点击查看房源详情
     * @param: position
     * @return: void
     */
    void onItemClick(int position);

    /**
     * BEGIN FUNCTION
     * @Title: onItemLongClick
     * @Description: 长按操作事件
     * @param: position v (v:被长按的View)
     * @return: void
     */
    void onItemLongClick(int position, View v);
}
