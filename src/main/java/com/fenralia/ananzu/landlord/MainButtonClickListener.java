package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Tapping the view switches the activity to its main tab.
 */
class MainButtonClickListener implements View.OnClickListener {
    final LandlordMainActivity_ activity;

    MainButtonClickListener(LandlordMainActivity_ activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View v) {
        activity.showMainTab();
    }
}
