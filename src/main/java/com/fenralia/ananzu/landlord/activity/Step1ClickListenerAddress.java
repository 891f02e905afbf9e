package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Forwards every click on its view to the activity's onAddressClick.
 */
class Step1ClickListenerAddress implements View.OnClickListener {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ClickListenerAddress(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onAddressClick();
    }
}
