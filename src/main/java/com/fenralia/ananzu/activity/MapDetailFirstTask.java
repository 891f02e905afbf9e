/*
 * Runnable that, when run, calls MapDetailActivity_.runFirstStep with the activity it was built
 * with.
 */
package com.fenralia.ananzu.activity;

class MapDetailFirstTask implements Runnable {

    final MapDetailActivity_ activity;

    MapDetailFirstTask(MapDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MapDetailActivity_.runFirstStep(activity);
    }
}
