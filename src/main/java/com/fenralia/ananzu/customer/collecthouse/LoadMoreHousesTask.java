package com.fenralia.ananzu.customer.collecthouse;

/**
 * Calls the superclass load-more so the task is not re-submitted. Any Throwable goes to the
 * default uncaught exception handler.
 */
class LoadMoreHousesTask extends org.a.a.c {
    private final CollectHouseFragment fragment;

    LoadMoreHousesTask(CollectHouseFragment fragment, String name, int flags, String serial) {
        super(name, flags, serial);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        try {
            this.fragment.superLoadMoreHouses();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }

    }
}
