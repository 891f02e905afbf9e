package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Forwards every click on its view to the activity's showDatePicker.
 */
class Step1ClickListenerZ implements View.OnClickListener {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ClickListenerZ(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDatePicker();
    }
}
