/*
 * BackgroundExecutor task that fetches and appends the next page through superLoadMoreHouses on a
 * worker thread. Any Throwable is passed to the process-wide default uncaught-exception handler
 * with this thread as its source.
 */
package com.fenralia.ananzu.customer.collecthouse;

class LoadMoreHousesTask extends org.androidannotations.api.BackgroundExecutor.Task {
    private final CollectHouseFragment fragment;

    LoadMoreHousesTask(CollectHouseFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.superLoadMoreHouses();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }

    }
}
