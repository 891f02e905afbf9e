package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Tapping the location pin locates the user again.
 */
class LocationPinClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    LocationPinClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.restartLocation();
    }
}
