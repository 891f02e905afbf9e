/*
 * Forwards a click on a house card to the adapter's listener. It passes the house captured when
 * the listener was created and the card's close icon view, not the clicked view.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

class HouseInfoClickListener implements View.OnClickListener {
    final HouseCardAdapter owner;
    final HouseInfoBean house;
    final HouseViewHolder holder;

    HouseInfoClickListener(HouseCardAdapter owner, HouseInfoBean house, HouseViewHolder holder) {
        this.owner = owner;
        this.house = house;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onHouseClick(house, holder.closeImage);
    }
}
