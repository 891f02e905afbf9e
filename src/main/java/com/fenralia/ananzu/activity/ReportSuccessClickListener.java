/*
 * Calls closePage on the ReportSuccessActivity_ passed in for every click, whichever view was
 * clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ReportSuccessClickListener
    implements android.view.View.OnClickListener
{

    final ReportSuccessActivity_ activity;

    ReportSuccessClickListener(ReportSuccessActivity_ reportsuccessactivity_)
    {
        activity = reportsuccessactivity_;
    }

    public void onClick(View view)
    {
        activity.closePage();
    }
}
