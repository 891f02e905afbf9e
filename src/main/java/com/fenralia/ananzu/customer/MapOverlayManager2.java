/*
 * Baidu OverlayManager bound to a HouseFinderActivity: it supplies that activity's regionOptions
 * as its overlay options, and a tapped marker moves the activity's camera to that marker's
 * position.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;

import java.util.List;

class MapOverlayManager2 extends OverlayManager {

    final HouseFinderActivity overlayHost;

    MapOverlayManager2(HouseFinderActivity Object, BaiduMap baiduMap) {
        super(baiduMap);
        this.overlayHost = Object;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        // Returns the host's list object itself, not a copy, so OverlayManager sees whatever
        // regionOptions holds when it asks.
        return overlayHost.regionOptions;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Passes the marker's position together with the fixed value 14.0F to the host's
        // moveCamera.
        overlayHost.moveCamera(marker.getPosition(), 14.0F);
        // Returning true reports the marker click as handled.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
