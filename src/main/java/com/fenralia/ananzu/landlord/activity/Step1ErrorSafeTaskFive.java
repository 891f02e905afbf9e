package com.fenralia.ananzu.landlord.activity;

class Step1ErrorSafeTaskFive extends org.androidannotations.api.BackgroundExecutor.Task {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ErrorSafeTaskFive(final LandlordPublishHouseStep1Activity_ activity, final String id, final int delay,
            final String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Any Throwable from the superclass loadRentingDict, errors included, goes to the default uncaught exception
        // handler instead of leaving execute().
        try {
            this.activity.superLoadRentingDict();
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
