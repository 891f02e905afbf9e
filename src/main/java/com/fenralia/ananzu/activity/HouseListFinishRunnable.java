/*
 * Declares its final activity field after the methods; the constructor assigns it, so every run
 * passes that same activity to callSuperFinish.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.callSuperFinish with the activity given at construction.
 */
class HouseListFinishRunnable
    implements Runnable
{

    HouseListFinishRunnable(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.callSuperFinish(activity);
    }

    final HouseListActivity_ activity;
}
