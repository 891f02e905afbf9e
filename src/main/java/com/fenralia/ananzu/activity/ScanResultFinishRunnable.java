/*
 * When run, calls ScanIDCardResultActivity_.access$3100 with the activity stored by the
 * constructor.
 */
package com.fenralia.ananzu.activity;

class ScanResultFinishRunnable
    implements Runnable
{

    final ScanIDCardResultActivity_ activity;

    public void run()
    {
        ScanIDCardResultActivity_.access$3100(activity);
    }

    ScanResultFinishRunnable(ScanIDCardResultActivity_ scanidcardresultactivity_)
    {
        activity = scanidcardresultactivity_;
    }
}
