package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Forwards every click on its view to the activity's onBackClick.
 */
class Step1ClickListenerBack implements View.OnClickListener {
    final LandlordPublishHouseStep1Activity_ activity;

    Step1ClickListenerBack(final LandlordPublishHouseStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackClick();
    }
}
