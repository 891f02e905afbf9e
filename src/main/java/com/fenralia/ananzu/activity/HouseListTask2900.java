package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.access$2900 with the activity given at construction.
 */
class HouseListTask2900
    implements Runnable
{

    HouseListTask2900(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.access$2900(activity);
    }

    final HouseListActivity_ activity;
}
