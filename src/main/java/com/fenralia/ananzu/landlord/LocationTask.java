package com.fenralia.ananzu.landlord;

import com.baidu.location.BDLocation;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Delivers a captured BDLocation to the superclass onLocationReceived. The location is not checked here, so a
 * null reaches the host unchanged.
 */
class LocationTask extends Task {
    final LandlordMainActivity_ host;
    final BDLocation location;

    LocationTask(LandlordMainActivity_ host, String id, int priority,
                 String target, BDLocation location) {
        super(id, priority, target);
        this.host = host;
        this.location = location;
    }

    @Override
    public void execute() {
        try {
            this.host.superOnLocationReceived(this.location);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
