package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Forwards every click on its view to the activity's showPropertyPicker.
 */
class Step1ClickListenerP implements View.OnClickListener {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ClickListenerP(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPropertyPicker();
    }
}
