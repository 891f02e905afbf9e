/*
 * Handles a tap on the info window that MarkerClickListener opens over a status-2 marker. It
 * reaches the map activity through that listener's owner field.
 */
package com.fenralia.ananzu.landlord;

import android.text.TextUtils;

import com.baidu.mapapi.map.InfoWindow;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.landlord.activity.PublishHouseActivity;

class InfoWindowClickListener2 implements InfoWindow.OnInfoWindowClickListener {
    final MarkerClickListener owner;
    final LoupanBean loupan;

    InfoWindowClickListener2(MarkerClickListener listener, LoupanBean bean) {
        owner = listener;
        loupan = bean;
    }

    @Override
    public void onInfoWindowClick() {
        // A null or empty token starts login with request code 400 instead of the publish screen,
        // and closeLoupanPopup runs after either branch.
        if(TextUtils.isEmpty(owner.owner.app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(owner.owner, 400);
        } else {
            PublishHouseActivity.startWithLoupan(owner.owner, owner.owner.cityId, loupan);
        }
        owner.owner.closeLoupanPopup();
    }
}
