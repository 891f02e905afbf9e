/*
 * Click handler that finishes the publishing activity on any click, regardless of the clicked
 * view, just as CancelClickListener does.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class FinishClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    FinishClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
