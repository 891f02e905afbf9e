package com.fenralia.ananzu.landlord;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Passes index unchanged to the superclass loadRegionHouses without a range check. A failure goes to the default
 * uncaught-exception handler.
 */
class MainIntTask extends Task {
    final LandlordMainActivity_ host;
    final int index;

    MainIntTask(LandlordMainActivity_ host, String arg, int priority, String source, int index) {
        super(arg, priority, source);
        this.host = host;
        this.index = index;
    }

    @Override
    public void execute() {
        try {
            this.host.superLoadRegionHouses(this.index);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
