/*
 * Runnable that holds an activity and a raw marker HashMap and, when run, hands both to
 * MapDetailActivity_.applyThirdMarkers.
 */
package com.fenralia.ananzu.activity;

import java.util.HashMap;

class MapDetailMarkersThirdTask implements Runnable {

    final MapDetailActivity_ activity;
    final HashMap markers;

    MapDetailMarkersThirdTask(MapDetailActivity_ activity, HashMap markers) {
        this.activity = activity;
        this.markers = markers;
    }

    @Override
    public void run() {
        MapDetailActivity_.applyThirdMarkers(activity, markers);
    }
}
