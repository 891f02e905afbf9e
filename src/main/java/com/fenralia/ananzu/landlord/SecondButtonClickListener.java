package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Tapping the view switches the activity to the me tab (o).
 */
class SecondButtonClickListener implements View.OnClickListener {
    final LandlordMainActivity_ activity;

    SecondButtonClickListener(LandlordMainActivity_ activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View v) {
        activity.o();
    }
}
