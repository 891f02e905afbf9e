/*
 * When run, calls ReportSuccessActivity_.access$3000 with the activity stored by the constructor.
 */
package com.fenralia.ananzu.activity;

class ReportSuccessFinishRunnable
    implements Runnable
{

    final ReportSuccessActivity_ activity;

    public void run()
    {
        ReportSuccessActivity_.access$3000(activity);
    }

    ReportSuccessFinishRunnable(ReportSuccessActivity_ reportsuccessactivity_)
    {
        activity = reportsuccessactivity_;
    }
}
