/*
 * Confirm-button listener for the recharge dialog shown by OrderPayActivity.checkDepositBalance; a
 * click opens recharge via RechargeActivity.startRecharge.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class DialogConfirmListener implements android.view.View.OnClickListener {
    final OrderPayActivity activity;

    DialogConfirmListener(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onClick(View view) {
        RechargeActivity.startRecharge(activity);
    }
}
