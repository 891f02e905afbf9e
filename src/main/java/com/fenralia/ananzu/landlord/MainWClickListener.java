package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Forwards any click to m() (the house tab). The clicked view is not inspected.
 */
class MainWClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainWClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.m();
    }
}
