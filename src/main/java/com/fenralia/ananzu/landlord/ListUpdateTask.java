package com.fenralia.ananzu.landlord;

import java.util.ArrayList;

/**
 * Holds the arguments so the superclass showSectorMarkers can run later on whichever thread executes this Runnable. All
 * values are fixed at construction.
 */
class ListUpdateTask implements Runnable {
    final LandlordMainActivity_ host;
    final ArrayList houseList;
    final int taskCode;
    final boolean isLoadMore;

    ListUpdateTask(LandlordMainActivity_ host, ArrayList houseList, int taskCode, boolean isLoadMore) {
        this.host = host;
        this.houseList = houseList;
        this.taskCode = taskCode;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void run() {
        this.host.superShowSectorMarkers(this.houseList, this.taskCode, this.isLoadMore);
    }
}
