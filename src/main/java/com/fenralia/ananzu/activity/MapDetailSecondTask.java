/*
 * Runnable that, when run, calls MapDetailActivity_.runSecondStep with the activity it was given
 * at construction.
 */
package com.fenralia.ananzu.activity;

class MapDetailSecondTask implements Runnable {

    final MapDetailActivity_ activity;

    MapDetailSecondTask(MapDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MapDetailActivity_.runSecondStep(activity);
    }
}
