package com.fenralia.ananzu.landlord;

import com.baidu.mapapi.model.LatLng;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Carries a map position, distance and refresh flag into the superclass loadAroundBlocks. All three are captured
 * when the task is created.
 */
class LatLngTask extends Task {
    final LandlordMainActivity_ host;
    final LatLng position;
    final int distance;
    final boolean isRefresh;

    LatLngTask(LandlordMainActivity_ host, String id, int priority, String target, LatLng position, int distance, boolean isRefresh) {
        super(id, priority, target);
        this.host = host;
        this.position = position;
        this.distance = distance;
        this.isRefresh = isRefresh;
    }

    @Override
    public void execute() {
        // A failure is handed to the default uncaught-exception handler, so it ends up where an
        // uncaught throw on this thread would.
        try {
            this.host.superLoadAroundBlocks(this.position, this.distance, this.isRefresh);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
