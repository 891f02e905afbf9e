/*
 * Background-executor task that runs the superclass loadHouses for one HouseListActivity_ off the
 * calling thread. The id, delay and serial values are passed straight to BackgroundExecutor.Task
 * to identify, delay and order it.
 */
package com.fenralia.ananzu.activity;

class HouseListLoadHousesTask extends org.androidannotations.api.BackgroundExecutor.Task
{

    HouseListLoadHousesTask(HouseListActivity_ houseListActivity, String id, int delay, String serial)
    {
        super(id, delay, serial);
        activity = houseListActivity;
    }

    @Override
    public void execute()
    {
        try
        {
            HouseListActivity_.callSuperLoadHouses(activity);
            // Both this path and the catch path end execute without a value; the returns do not
            // change what the task does.
            return;
        }
        catch (Throwable throwable)
        {
            // A throwable from the call is handed to the default uncaught-exception handler for
            // this thread instead of being rethrown.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
        return;
    }

    final HouseListActivity_ activity;
}
