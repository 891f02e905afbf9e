/*
 * Callback given to the bank-list request in OrderPayActivity.loadOrderInfo; its onResult takes no
 * action on the code or message.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

class BankListCallback implements ResultCallback {
    final OrderPayActivity activity;

    BankListCallback(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onResult(int i, String s) {
    }
}
