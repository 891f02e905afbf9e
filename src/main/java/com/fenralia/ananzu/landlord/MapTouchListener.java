/*
 * Registers a map touch callback that does nothing, so touch events have no effect on the
 * activity.
 */
package com.fenralia.ananzu.landlord;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

class MapTouchListener implements BaiduMap.OnMapTouchListener {
    final LandlordMapActivity owner;

    MapTouchListener(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }
}
