/*
 * Supplies the owner's sectorMarkers list as an overlay. A tapped marker animates the camera to
 * zoom 14, the level MarkerClickListener uses for status 0.
 */
package com.fenralia.ananzu.landlord;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;

import java.util.List;

class SecondaryOverlayManager extends OverlayManager {
    final LandlordMapActivity owner;

    SecondaryOverlayManager(LandlordMapActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        owner = activity;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return owner.sectorMarkers;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        owner.animateTo(marker.getPosition(), 14.0f);
        // Only the marker's position is used, its extras are never read, and true consumes the
        // tap.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
