/*
 * Callback receiving the house whose row was tapped in HouseListAdapter2.
 */
package com.fenralia.ananzu.adapter;

import com.fenralia.ananzu.entity.HouseInfoBean;

public interface OnHouseClickListener2{
    void onHouseClick(HouseInfoBean house);
}
