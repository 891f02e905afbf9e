/*
 * Runnable that holds an activity and a raw marker HashMap and, when run, hands both to
 * MapDetailActivity_.applyFirstMarkers.
 */
package com.fenralia.ananzu.activity;

import java.util.HashMap;

class MapDetailMarkersTask implements Runnable {

    final MapDetailActivity_ activity;
    final HashMap markers;

    MapDetailMarkersTask(MapDetailActivity_ activity, HashMap markers) {
        this.activity = activity;
        this.markers = markers;
    }

    @Override
    public void run() {
        MapDetailActivity_.applyFirstMarkers(activity, markers);
    }
}
