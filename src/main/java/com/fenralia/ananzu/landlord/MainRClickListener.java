/*
 * Ignores which view was clicked and always opens the host's search through openSearch.
 */
package com.fenralia.ananzu.landlord;

import android.view.View;

class MainRClickListener implements View.OnClickListener {
    final LandlordMainActivity_ host;

    MainRClickListener(LandlordMainActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.openSearch();
    }
}
