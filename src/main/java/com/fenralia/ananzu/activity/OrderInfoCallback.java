/*
 * Callback for the order-info request in OrderPayActivity.loadOrderInfo: whatever code arrives,
 * the message is shown as a colored toast and the activity finishes.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

class OrderInfoCallback implements ResultCallback {
    final OrderPayActivity activity;

    OrderInfoCallback(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onResult(int i, String s) {
        activity.showColoredToast(activity, s);
        activity.finish();
    }
}
