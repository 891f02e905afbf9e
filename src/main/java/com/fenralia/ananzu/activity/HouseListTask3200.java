package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.access$3200 with the activity given at construction.
 */
class HouseListTask3200
    implements Runnable
{

    HouseListTask3200(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.access$3200(activity);
    }

    final HouseListActivity_ activity;
}
