package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Forwards any click to j() (the map tab). The clicked view is not inspected.
 */
class MainJClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainJClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.j();
    }
}
