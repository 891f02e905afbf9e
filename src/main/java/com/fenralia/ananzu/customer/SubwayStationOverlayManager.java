/*
 * Same pattern as the loupan overlay, but for subway stations. The activity's subwayOptions list
 * supplies the markers, read live on each call. A marker tap moves the activity's camera onto the
 * station instead of opening a popup.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;

import java.util.List;

/**
 * Overlay manager whose overlays come from the host activity's subwayOptions list.
 */
class SubwayStationOverlayManager extends OverlayManager {
    final HouseFinderActivity owner;

    SubwayStationOverlayManager(final HouseFinderActivity owner, final BaiduMap map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return owner.subwayOptions;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Centres on the tapped station at zoom 15.3, as a station tap on the map does.
        owner.moveCamera(marker.getPosition(), 15.3f);
        // Returning true marks the marker tap as consumed.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Polyline taps are not handled here; false reports them as unhandled.
        return false;
    }
}
