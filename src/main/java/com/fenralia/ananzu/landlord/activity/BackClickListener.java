/*
 * Click handler that forwards any click to the publishing activity's doSubmit, whichever view was
 * clicked.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    BackClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.doSubmit();
    }
}
