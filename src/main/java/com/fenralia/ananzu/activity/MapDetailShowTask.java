package com.fenralia.ananzu.activity;

import java.util.HashMap;

/**
 * Runnable that passes the stored params to the activity's superclass replaceSubwayMarkers when run.
 */
class MapDetailShowTask implements Runnable {

    final MapDetailActivity_ activity;
    final HashMap params;
    MapDetailShowTask(MapDetailActivity_ mapDetailActivity, HashMap subwayMarkers) {
      activity = mapDetailActivity;
      params = subwayMarkers;
    }

    @Override
    public void run() {
      MapDetailActivity_.showSubwayMarkers(activity, params);
    }
}
