/*
 * Each run passes the captured activity to ScanIDCardResultActivity_.access$2800 and does nothing
 * else.
 */
package com.fenralia.ananzu.activity;

class ScanResultRunnable
    implements Runnable
{

    final ScanIDCardResultActivity_ activity;

    public void run()
    {
        ScanIDCardResultActivity_.access$2800(activity);
    }

    ScanResultRunnable(ScanIDCardResultActivity_ scanidcardresultactivity_)
    {
        activity = scanidcardresultactivity_;
    }
}
