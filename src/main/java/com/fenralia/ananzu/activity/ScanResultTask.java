/*
 * Background task whose execute calls ScanIDCardResultActivity_.access$3200 for the stored
 * activity; a Throwable from it goes to the current thread's default uncaught-exception handler.
 * The constructor hands id, delay and serial to BackgroundExecutor.Task unchanged.
 */
package com.fenralia.ananzu.activity;

class ScanResultTask extends org.androidannotations.api.BackgroundExecutor.Task
{

    final ScanIDCardResultActivity_ activity;

    public void execute()
    {
        try
        {
            ScanIDCardResultActivity_.access$3200(activity);
            return;
        }
        catch(Throwable throwable)
        {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    ScanResultTask(ScanIDCardResultActivity_ scanidcardresultactivity_, String id, int delay, String serial)
    {
        super(id, delay, serial);
        activity = scanidcardresultactivity_;
    }
}
