/*
 * Background task that, once run by the executor, calls the static accessor access$3300 with the
 * held BalanceOfPaymentActivity_; id, delay and serial go unchanged to BackgroundExecutor.Task.
 */
package com.fenralia.ananzu.activity;

import org.androidannotations.api.BackgroundExecutor;

class SafeFinishTask extends BackgroundExecutor.Task
{

    SafeFinishTask(BalanceOfPaymentActivity_ activity_, String id, int delay, String serial)
    {
        super(id, delay, serial);
        this.activity = activity_;
    }

    @Override
    public void execute()
    {
        try
        {
            BalanceOfPaymentActivity_.access$3300(activity);
            return;
        }
        catch(Throwable throwable)
        {
            // A throwable goes to the default uncaught-exception handler for the current thread
            // rather than out of execute.
            java.lang.Thread.UncaughtExceptionHandler exceptionHandler = java.lang.Thread.getDefaultUncaughtExceptionHandler();
            exceptionHandler.uncaughtException(java.lang.Thread.currentThread(), throwable);
            return;
        }
    }

    final BalanceOfPaymentActivity_ activity;
}
