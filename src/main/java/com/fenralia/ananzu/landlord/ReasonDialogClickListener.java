/*
 * Ignores the clicked view and launches SearchActivity from the map host with argument 3 on every
 * click.
 */
package com.fenralia.ananzu.landlord;

import android.view.View;

import com.fenralia.ananzu.activity.SearchActivity;

class ReasonDialogClickListener implements View.OnClickListener {
    final LandlordMapActivity host;

    ReasonDialogClickListener(LandlordMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.launchSearch(this.host, 3);
    }
}
