package com.fenralia.ananzu.landlord.activity;

class Step1ErrorSafeTaskSeven extends org.androidannotations.api.BackgroundExecutor.Task {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ErrorSafeTaskSeven(final LandlordPublishHouseStep1Activity_ activity, final String id, final int delay,
            final String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Any Throwable from the superclass listHouseOnline, errors included, goes to the default uncaught exception
        // handler instead of leaving execute().
        try {
            this.activity.superListHouseOnline();
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
