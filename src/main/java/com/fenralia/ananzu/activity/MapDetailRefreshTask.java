package com.fenralia.ananzu.activity;

import java.util.HashMap;

/**
 * Runnable that passes the stored params to the activity's superclass replaceBusMarkers when run.
 */
class MapDetailRefreshTask implements Runnable {

    final MapDetailActivity_ activity;
    final HashMap params;
    MapDetailRefreshTask(MapDetailActivity_ mapDetailActivity, HashMap busMarkers) {
      activity = mapDetailActivity;
      params = busMarkers;
    }

    @Override
    public void run() {
      MapDetailActivity_.refreshBusMarkers(activity, params);
    }
}
