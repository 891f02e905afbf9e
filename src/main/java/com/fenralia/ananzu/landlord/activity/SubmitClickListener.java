package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Disables the submit button, as a first submit does, and then runs uploadPendingImages, in that order, on each click.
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
        activity.setSubmitEnabled(false);
        activity.uploadPendingImages();
    }
}
