/*
 * Click listener that opens the ID card scanner by calling openIdCardScanner() on the owning
 * step-2 activity for each tap.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ScanIdCardClickListener
        implements View.OnClickListener {
    final LandlordPublishHouseStep2Activity_ owner;

    ScanIdCardClickListener(LandlordPublishHouseStep2Activity_ owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.openIdCardScanner();
    }
}
