package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Forwards every click on its view to the activity's showPayTypePicker.
 */
class Step1ClickListenerPayment implements View.OnClickListener {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ClickListenerPayment(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPayTypePicker();
    }
}
