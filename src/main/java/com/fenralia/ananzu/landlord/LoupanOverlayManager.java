/*
 * Supplies the owner's communityMarkers list as this overlay's options. On a marker tap it reads
 * the LoupanBean stored under key_info and hands it to the owner's showLoupanHouses.
 */
package com.fenralia.ananzu.landlord;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.fenralia.ananzu.entity.LoupanBean;

import java.util.List;

class LoupanOverlayManager extends OverlayManager {
    final LandlordMapActivity owner;

    LoupanOverlayManager(LandlordMapActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        owner = activity;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        // The owner's list itself is returned, not a copy, so the overlay reflects whatever it
        // holds when the options are read.
        return owner.communityMarkers;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LoupanBean info = (LoupanBean)marker.getExtraInfo().getParcelable("key_info");
        owner.showLoupanHouses(info);
        // True marks the tap as consumed whatever bean was found.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
