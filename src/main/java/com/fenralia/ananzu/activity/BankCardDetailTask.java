/*
 * BackgroundExecutor task that runs BankCardDetailActivity_.access$3100 for the held activity. The
 * id, delay and serial arguments go to the Task constructor unchanged.
 */
package com.fenralia.ananzu.activity;

class BankCardDetailTask extends org.androidannotations.api.BackgroundExecutor.Task
{

    BankCardDetailTask(com.fenralia.ananzu.activity.BankCardDetailActivity_ bankcarddetailactivity_, String id, int delay, String serial)
    {
        super(id, delay, serial);
        activity = bankcarddetailactivity_;
    }

    @Override
    public void execute()
    {
        try
        {
            com.fenralia.ananzu.activity.BankCardDetailActivity_.access$3100(activity);
            return;
        }
        catch(Throwable throwable)
        {
            // Any Throwable, errors included, goes to the default uncaught-exception handler for
            // the current thread, so it is not lost inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    final com.fenralia.ananzu.activity.BankCardDetailActivity_ activity;
}
