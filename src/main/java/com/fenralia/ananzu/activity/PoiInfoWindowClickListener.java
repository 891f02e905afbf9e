/*
 * Info-window click handler that closes the window on the activity's baiduMap, reached through the
 * owning marker listener.
 */
package com.fenralia.ananzu.activity;

import com.baidu.mapapi.map.InfoWindow;

class PoiInfoWindowClickListener implements
		InfoWindow.OnInfoWindowClickListener {

    private final PoiMarkerClickListener owner;

    PoiInfoWindowClickListener(PoiMarkerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInfoWindowClick() {
        owner.activity.baiduMap.hideInfoWindow();
    }
}
