/*
 * Close button of the web popup: initWebPopup wires it, and a click dismisses the activity's
 * shared popupWindow.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    DismissPopupListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
