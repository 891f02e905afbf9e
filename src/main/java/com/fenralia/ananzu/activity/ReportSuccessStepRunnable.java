/*
 * Each run calls ReportSuccessActivity_.access$2900 on the activity given at construction.
 */
package com.fenralia.ananzu.activity;

class ReportSuccessStepRunnable
    implements Runnable
{

    final ReportSuccessActivity_ activity;

    public void run()
    {
        ReportSuccessActivity_.access$2900(activity);
    }

    ReportSuccessStepRunnable(ReportSuccessActivity_ reportsuccessactivity_)
    {
        activity = reportsuccessactivity_;
    }
}
