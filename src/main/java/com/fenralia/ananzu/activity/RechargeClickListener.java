/*
 * Recharge button listener for the dialog shown by ConfirmPayCallback; it reaches the
 * OrderPayActivity through the callback and opens recharge there.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class RechargeClickListener implements android.view.View.OnClickListener {
    final ConfirmPayCallback callback;

    RechargeClickListener(ConfirmPayCallback confirmpaycallback) {
        super();
        callback = confirmpaycallback;
    }

    @Override
    public void onClick(View view) {
        RechargeActivity.startRecharge(callback.activity);
    }
}
