/*
 * Answers a house click on the map activity with a colored toast holding a fixed string resource;
 * the clicked HouseInfoBean is ignored, so every house gives the same message.
 */
package com.fenralia.ananzu.landlord;

import android.content.Context;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.OnHouseClickListener2;
import com.fenralia.ananzu.entity.HouseInfoBean;

class HouseInfoHandler implements OnHouseClickListener2 {
    final LandlordMapActivity owner;

    HouseInfoHandler(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public void onHouseClick(HouseInfoBean info) {
        owner.showColoredToast((Context) owner, owner.getResources().getString(R.string.privtie_forbid_from_landloard));
    }
}
