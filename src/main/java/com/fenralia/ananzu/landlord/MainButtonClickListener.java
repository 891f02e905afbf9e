package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Tapping the view starts publishing a house (f), after a login when there is no token.
 */
class MainButtonClickListener implements View.OnClickListener {
    final LandlordMainActivity_ activity;

    MainButtonClickListener(LandlordMainActivity_ activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View v) {
        activity.f();
    }
}
