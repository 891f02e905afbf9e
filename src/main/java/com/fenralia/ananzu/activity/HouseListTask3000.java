package com.fenralia.ananzu.activity;

/**
 * Runnable that calls HouseListActivity_.access$3000 with the activity given at construction.
 */
class HouseListTask3000
    implements Runnable
{

    HouseListTask3000(HouseListActivity_ houseListActivity)
    {
        activity = houseListActivity;
    }

    @Override
    public void run()
    {
        HouseListActivity_.access$3000(activity);
    }

    final HouseListActivity_ activity;
}
