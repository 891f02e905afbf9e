/*
 * BackgroundExecutor task that runs the superclass loadHouses on a worker thread. Any Throwable,
 * including Errors, is passed to the default uncaught-exception handler with this thread as its
 * source.
 */
package com.fenralia.ananzu.customer.collecthouse;

class LoadHousesTask extends org.androidannotations.api.BackgroundExecutor.Task {
    private final CollectHouseFragment fragment;

    LoadHousesTask(CollectHouseFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superLoadHouses();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }

    }
}
