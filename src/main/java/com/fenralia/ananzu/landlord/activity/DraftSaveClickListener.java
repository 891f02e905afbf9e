/*
 * Click handler that sets the activity's publishRequested flag and then calls submit, so submit
 * already sees the flag as true.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class DraftSaveClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    DraftSaveClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.publishRequested = true;
        activity.submit();
    }
}
