package com.fenralia.ananzu.landlord;

import java.util.ArrayList;

/**
 * Holds the list reference, not a copy. Changes made to the list before run are passed to
 * the superclass showLoupanMarkers.
 */
class ListUpdateTask2 implements Runnable {
    final LandlordMainActivity_ activity;
    final ArrayList list;
    final int index;
    final boolean flag;

    ListUpdateTask2(LandlordMainActivity_ activity, ArrayList list, int index, boolean flag) {
        this.activity = activity;
        this.list = list;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void run() {
        activity.superShowLoupanMarkers(list, index, flag);
    }
}
