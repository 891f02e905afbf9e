package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.access$3100 with the activity given at construction.
 */
class HouseListTask3100
    implements Runnable
{

    HouseListTask3100(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.access$3100(activity);
    }

    final HouseListActivity_ activity;
}
