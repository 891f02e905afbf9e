/*
 * BackgroundExecutor task that runs BankCardListActivity_.access$3300 for the held activity. Its
 * id, delay and serial arguments go to the Task constructor unchanged.
 */
package com.fenralia.ananzu.activity;

class BankCardListTask extends org.androidannotations.api.BackgroundExecutor.Task
{

    BankCardListTask(com.fenralia.ananzu.activity.BankCardListActivity_ bankcardlistactivity_, String id, int delay, String serial)
    {
        super(id, delay, serial);
        activity = bankcardlistactivity_;
    }

    @Override
    public void execute()
    {
        try
        {
            com.fenralia.ananzu.activity.BankCardListActivity_.access$3300(activity);
            return;
        }
        catch(Throwable throwable)
        {
            // Any Throwable, errors included, goes to the default uncaught-exception handler for
            // the current thread, so it is not lost inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    final com.fenralia.ananzu.activity.BankCardListActivity_ activity;
}
