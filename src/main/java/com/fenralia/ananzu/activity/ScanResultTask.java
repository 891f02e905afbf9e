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
            // Forwards any failure to the default uncaught-exception handler rather than
            // swallowing it here.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }

    ScanResultTask(ScanIDCardResultActivity_ scanidcardresultactivity_, String s, int i, String s1)
    {
        super(s, i, s1);
        activity = scanidcardresultactivity_;
    }
}
