package com.fenralia.ananzu.landlord;

import android.view.View;

/**
 * Forwards any click to the host's openCertification(). The clicked view is ignored.
 */
class MainSubmitClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainSubmitClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.openCertification();
    }
}
