package com.fenralia.ananzu.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

/**
 * Receives house info
 */
public interface OnHouseClickListener {
    /**
     * @param info house info
     */
    void onHouseClick(HouseInfoBean info, View view);
}
