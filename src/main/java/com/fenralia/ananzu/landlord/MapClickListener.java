/*
 * Closes the loupan popup when the map itself is tapped, and leaves POI taps unhandled.
 */
package com.fenralia.ananzu.landlord;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.melbetor.android.library.util.DevUtil;

class MapClickListener implements BaiduMap.OnMapClickListener {
    final LandlordMapActivity owner;

    MapClickListener(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        DevUtil.v("mapdev", "mBaiduMap.setOnMapClick!!");
        // The null check covers taps before any popup exists, and only a popup that is showing
        // gets dismissed.
        if (owner.loupanPopup != null && owner.loupanPopup.isShowing()) {
            owner.loupanPopup.dismiss();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }
}
