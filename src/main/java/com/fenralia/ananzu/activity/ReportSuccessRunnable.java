/*
 * Each run passes the captured activity to ReportSuccessActivity_.access$2800 and does nothing
 * else.
 */
package com.fenralia.ananzu.activity;

class ReportSuccessRunnable
    implements Runnable
{

    final ReportSuccessActivity_ activity;

    public void run()
    {
        ReportSuccessActivity_.access$2800(activity);
    }

    ReportSuccessRunnable(ReportSuccessActivity_ reportsuccessactivity_)
    {
        activity = reportsuccessactivity_;
    }
}
