/*
 * Handles a tap on a map info window for the captured LoupanBean. With an empty session token it
 * starts login with request code 400. Otherwise it opens PublishHouseActivity for that LoupanBean
 * in the host's cityId.
 */
package com.fenralia.ananzu.landlord;

import android.text.TextUtils;

import com.baidu.mapapi.map.InfoWindow;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.landlord.activity.PublishHouseActivity;

class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
    final LandlordMapActivity host;
    final LoupanBean loupanBean;

    InfoWindowClickListener(LandlordMapActivity host, LoupanBean loupanBean) {
        this.host = host;
        this.loupanBean = loupanBean;
    }

    @Override
    public void onInfoWindowClick() {
        if (TextUtils.isEmpty(this.host.app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(this.host, 400);
        } else {
            PublishHouseActivity.startWithLoupan(this.host, this.host.cityId, this.loupanBean);
        }

        // The popup is closed on both paths, including when the user is sent to login.
        this.host.closeLoupanPopup();
    }
}
