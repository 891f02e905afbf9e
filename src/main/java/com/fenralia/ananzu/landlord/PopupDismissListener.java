/*
 * Dismiss callback that keeps a host reference but does nothing when the popup closes.
 */
package com.fenralia.ananzu.landlord;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final LandlordMapActivity host;

    PopupDismissListener(LandlordMapActivity host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
    }
}
