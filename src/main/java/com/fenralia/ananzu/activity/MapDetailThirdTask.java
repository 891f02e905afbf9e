/*
 * Runnable that, when run, calls MapDetailActivity_.runThirdStep with the activity it was built
 * with.
 */
package com.fenralia.ananzu.activity;

class MapDetailThirdTask implements Runnable {

    final MapDetailActivity_ activity;

    MapDetailThirdTask(MapDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MapDetailActivity_.runThirdStep(activity);
    }
}
