/*
 * Click handler that starts the publishing activity's uploadVideo whenever the view it is attached
 * to is clicked.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    ClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.uploadVideo();
    }
}
