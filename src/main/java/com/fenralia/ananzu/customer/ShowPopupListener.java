/*
 * Popup trigger button wired in bindHeader; each click slides in and shows the web popup through
 * showPopup.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class ShowPopupListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ShowPopupListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup();
    }
}
