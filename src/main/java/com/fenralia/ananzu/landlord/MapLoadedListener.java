/*
 * Once the map finishes loading, starts the region house query for the current city and stores the
 * map coordinate under the top-left pixel as lastQueryCenter.
 */
package com.fenralia.ananzu.landlord;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.melbetor.android.library.util.DevUtil;

class MapLoadedListener implements BaiduMap.OnMapLoadedCallback {
    final LandlordMapActivity owner;

    MapLoadedListener(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public void onMapLoaded() {
        DevUtil.v("mapdev", "onMapLoaded!!");
        owner.loadRegionHouses(owner.cityId);
        // Point(0, 0) is the top-left corner of the view, not its middle.
        owner.lastQueryCenter = owner.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
    }
}
