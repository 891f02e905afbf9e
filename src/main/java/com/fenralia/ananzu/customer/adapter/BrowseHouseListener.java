package com.fenralia.ananzu.customer.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

/**
 * Callbacks from BrowseHouseAdapter. onHouseChecked fires once for each change to the checked set,
 * including every house toggled by a date header.
 */
public interface BrowseHouseListener {
    /**
     * 点击Item.
     * @param bean
     */
    void onHouseClick(HouseInfoBean bean);

    /**
     * 长按Item.
     * @param bean
     */
    void onHouseLongClick(HouseInfoBean bean, View v);

    /**
     * Item被点击(编辑模式).
     * @param bean
     */
    void onHouseChecked(HouseInfoBean bean, boolean isSelected);
}
