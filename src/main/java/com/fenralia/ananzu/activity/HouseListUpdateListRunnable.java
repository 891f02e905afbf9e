/*
 * The final activity field sits after the methods but is assigned in the constructor, so each run
 * forwards the same activity to callSuperUpdateList.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.callSuperUpdateList with the activity given at construction.
 */
class HouseListUpdateListRunnable
    implements Runnable
{

    HouseListUpdateListRunnable(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.callSuperUpdateList(activity);
    }

    final HouseListActivity_ activity;
}
