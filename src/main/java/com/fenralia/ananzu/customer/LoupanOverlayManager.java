/*
 * Adapts the Baidu map OverlayManager to the loupan markers of a HouseFinderActivity. The manager
 * draws whatever the activity's loupanOptions list holds when asked, and routes marker taps back
 * to the activity. The list is read live on each call, so the activity has to fill loupanOptions
 * before the overlays are added.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.fenralia.ananzu.entity.LoupanBean;

import java.util.List;

/**
 * Overlay manager whose overlays come from the host activity's loupanOptions list.
 */
class LoupanOverlayManager extends OverlayManager {
    final HouseFinderActivity owner;

    LoupanOverlayManager(final HouseFinderActivity owner, final BaiduMap map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return owner.loupanOptions;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A loupan marker's key_info holds its LoupanBean; the tap opens that loupan's house list.
        owner.showLoupanPopup((LoupanBean) marker.getExtraInfo().getParcelable("key_info"));
        // Returning true reports the tap as handled by this manager.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Polyline taps are not handled; false reports them as unhandled.
        return false;
    }
}
