package com.fenralia.ananzu.landlord;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Carries the list view, load type and pull direction into the superclass loadCommunityHouses. The values are
 * captured when the task is built.
 */
class PullRecyclerTask extends Task {
    final LandlordMainActivity_ host;
    final PullRecyclerView pullRecyclerView;
    final int loadType;
    final boolean pullFromTop;

    PullRecyclerTask(LandlordMainActivity_ host, String id, int priority,
                     String target, PullRecyclerView pullRecyclerView,
                     int loadType, boolean pullFromTop) {
        super(id, priority, target);
        this.host = host;
        this.pullRecyclerView = pullRecyclerView;
        this.loadType = loadType;
        this.pullFromTop = pullFromTop;
    }

    @Override
    public void execute() {
        // Throwables are not swallowed. They go to the current thread's default uncaught-exception
        // handler, as an escaped exception would.
        try {
            this.host.superLoadCommunityHouses(this.pullRecyclerView, this.loadType, this.pullFromTop);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
