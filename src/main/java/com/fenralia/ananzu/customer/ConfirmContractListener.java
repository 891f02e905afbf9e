package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Secondary button, made visible only for the non-1 side at status 1. confirmContract finishes the
 * activity unless the server refuses.
 */
class ConfirmContractListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ConfirmContractListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog(activity);
        activity.confirmContract();
    }
}
