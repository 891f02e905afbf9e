package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.access$3300 with the activity given at construction.
 */
class HouseListTask3300
    implements Runnable
{

    HouseListTask3300(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.access$3300(activity);
    }

    final HouseListActivity_ activity;
}
