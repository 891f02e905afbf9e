/*
 * The activity field is declared after the methods but is final and assigned in the constructor,
 * so run always sees the constructed value.
 */
package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.callSuperFinishLoad with the activity given at construction.
 */
class HouseListFinishLoadRunnable
    implements Runnable
{

    HouseListFinishLoadRunnable(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.callSuperFinishLoad(activity);
    }

    final HouseListActivity_ activity;
}
