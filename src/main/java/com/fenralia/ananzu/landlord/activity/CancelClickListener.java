/*
 * Click handler that closes the publishing activity by calling its finish on every click, whatever
 * view fired it.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class CancelClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    CancelClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
