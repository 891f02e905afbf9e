/*
 * Each run calls ScanIDCardResultActivity_.access$3000 on the activity given at construction.
 */
package com.fenralia.ananzu.activity;

class ScanResultStepRunnable
    implements Runnable
{

    final ScanIDCardResultActivity_ activity;

    public void run()
    {
        ScanIDCardResultActivity_.access$3000(activity);
    }

    ScanResultStepRunnable(ScanIDCardResultActivity_ scanidcardresultactivity_)
    {
        activity = scanidcardresultactivity_;
    }
}
