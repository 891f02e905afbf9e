/*
 * Dismisses the host's loupanPopup. The field is read at click time, so the popup must be assigned
 * by then.
 */
package com.fenralia.ananzu.landlord;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final LandlordMapActivity host;

    PopupDismissClickListener(LandlordMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.loupanPopup.dismiss();
    }
}
