/*
 * The final activity field sits after the methods but is assigned in the constructor, so each run
 * forwards the same activity to callSuperResetExitFlag.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.callSuperResetExitFlag with the activity given at construction.
 */
class HouseListResetExitFlagRunnable
    implements Runnable
{

    HouseListResetExitFlagRunnable(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.callSuperResetExitFlag(activity);
    }

    final HouseListActivity_ activity;
}
