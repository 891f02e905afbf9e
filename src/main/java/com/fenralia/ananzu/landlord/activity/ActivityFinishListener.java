/*
 * Click listener that closes the held PublishHouseActivity by calling its finish on every click,
 * whatever view was clicked.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ActivityFinishListener implements View.OnClickListener {

    final PublishHouseActivity activity;

    ActivityFinishListener(PublishHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
