/*
 * Background task for AndroidAnnotations' BackgroundExecutor that runs the activity's superclass
 * compressAndAddPhoto for the position given at construction. The id, delay and serial go to the
 * Task superclass, which uses them to schedule the task.
 */
package com.fenralia.ananzu.landlord.activity;

class Step1ErrorSafePositionTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final LandlordPublishHouseStep1Activity_ activity;
    final int position;

    Step1ErrorSafePositionTask(final LandlordPublishHouseStep1Activity_ activity, final String id, final int delay,
            final String serial, final int position) {
        super(id, delay, serial);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        // Throwables from the superclass compressAndAddPhoto go to the default uncaught exception handler, not out of
        // execute().
        try {
            this.activity.superCompressAndAddPhoto(this.position);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
