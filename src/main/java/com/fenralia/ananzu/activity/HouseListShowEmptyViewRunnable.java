/*
 * The final activity field sits after the methods but is assigned in the constructor, so each run
 * forwards the same activity to callSuperShowEmptyView.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.callSuperShowEmptyView with the activity given at construction.
 */
class HouseListShowEmptyViewRunnable
    implements Runnable
{

    HouseListShowEmptyViewRunnable(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.callSuperShowEmptyView(activity);
    }

    final HouseListActivity_ activity;
}
