/*
 * Task whose execute calls RegisterActivity_.access$3300 for the activity given at construction. A
 * Throwable goes to the current thread's default uncaught-exception handler rather than out of
 * execute.
 */
package com.fenralia.ananzu.activity;

class RegisterRefreshTask extends org.androidannotations.api.BackgroundExecutor.Task
{

    final RegisterActivity_ activity;

    public void execute()
    {
        try
        {
            RegisterActivity_.access$3300(activity);
            return;
        }
        catch(Throwable throwable)
        {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    RegisterRefreshTask(RegisterActivity_ register_activity, String id, int delay, String serial)
    {
        super(id, delay, serial);
        activity = register_activity;
    }
}
