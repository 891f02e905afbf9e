package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Runs prepareSubmit and then uploadPendingImages, in that order, on each click.
 */
class SubmitClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    SubmitClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.prepareSubmit();
        activity.uploadPendingImages();
    }
}
