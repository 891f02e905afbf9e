/*
 * Reports a tap on a house row to the HouseListAdapter2 listener with that row's house; a listener
 * must be set before the first tap.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

class HouseClickListener implements View.OnClickListener {

    final HouseListAdapter2 adapter;
    final HouseInfoBean house;

    HouseClickListener(HouseListAdapter2 adapter, HouseInfoBean house ) {
        this.adapter = adapter;
        this.house = house;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onHouseClick(house);
    }
}
