/*
 * Ignores which view was clicked and always calls the host's openLogin.
 */
package com.fenralia.ananzu.landlord;

import android.view.View;

class MainYClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainYClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.openLogin();
    }
}
