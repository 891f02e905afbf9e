/*
 * Click handler whose onClick does nothing, so clicks on its view are consumed without any action.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class NoOpClickListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    NoOpClickListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
    }
}
