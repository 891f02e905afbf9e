package com.fenralia.ananzu.landlord.activity;

class Step1ErrorSafeTaskTwo extends org.androidannotations.api.BackgroundExecutor.Task {
    final LandlordPublishHouseStep1Activity_ activity;
    final int code;

    /**
     * id, delay and serial pass to the superclass unchanged.
     */
    Step1ErrorSafeTaskTwo(final LandlordPublishHouseStep1Activity_ activity, final String id, final int delay,
            final String serial, final int code) {
        super(id, delay, serial);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void execute() {
        // Throwables from the superclass loadLoupanById go to the default uncaught exception handler, not out of
        // execute().
        try {
            this.activity.superLoadLoupanById(this.code);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
