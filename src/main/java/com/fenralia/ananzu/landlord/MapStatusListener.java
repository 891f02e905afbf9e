/*
 * Tracks camera changes on the map. A change's start records the zoom and the load state derived
 * from it. Its finish records the top-left map coordinate and passes the final zoom and target to
 * onZoomChanged.
 */
package com.fenralia.ananzu.landlord;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Projection;
import com.melbetor.android.library.util.DevUtil;

class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final LandlordMapActivity owner;

    MapStatusListener(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // The zoom at the start of the change decides loadState, not the zoom it ends at.
        owner.lastZoom = mapStatus.zoom;
        owner.loadState = owner.zoomLevelOf(owner.lastZoom);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Does nothing once the activity is finishing or the map is gone, so nothing is passed on
        // for a closing screen.
        if (mapStatus != null && !owner.isFinishing() && owner.baiduMap != null) {
            float zoom = mapStatus.zoom;
            DevUtil.v("mapdev", "mapStatus.zoom:" + zoom);
            Projection proj = owner.baiduMap.getProjection();
            if (proj != null) {
                // Point(0, 0) is the top-left pixel, so lastMapCenter is a corner coordinate, and
                // it keeps its old value when no projection is available.
                owner.lastMapCenter = proj.fromScreenLocation(new Point(0, 0));
            }

            owner.onZoomChanged(zoom, mapStatus.target, false);
        }
    }
}
