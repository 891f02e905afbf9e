/*
 * Queues a call to superLoadNearbyLoupans on the host. It keeps the Task's own identity arguments
 * apart from the three load arguments.
 */
package com.fenralia.ananzu.landlord;

import com.baidu.mapapi.model.LatLng;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Carries a center, size and refresh flag into the superclass loadNearbyLoupans. All three are fixed at
 * construction.
 */
class LatLngTaskB extends Task {
    final LandlordMainActivity_ host;
    final LatLng center;
    final int size;
    final boolean refresh;

    /**
     * The first three arguments only configure the Task. The last three are stored as given, with
     * no null check on center.
     */
    LatLngTaskB(LandlordMainActivity_ host, String id, int priority,
                String string, LatLng center, int size, boolean refresh) {
        super(id, priority, string);
        this.host = host;
        this.center = center;
        this.size = size;
        this.refresh = refresh;
    }

    @Override
    public void execute() {
        try {
            this.host.superLoadNearbyLoupans(this.center, this.size, this.refresh);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
