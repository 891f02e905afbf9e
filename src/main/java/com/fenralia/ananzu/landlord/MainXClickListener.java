package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Forwards any click to n() (the deal tab). The clicked view is not inspected.
 */
class MainXClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainXClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.n();
    }
}
