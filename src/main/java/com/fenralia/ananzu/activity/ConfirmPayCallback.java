/*
 * Callback for the confirmPay request made in OrderPayActivity.confirmPay2, branching on the
 * result code.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import com.fenralia.api.ResultCallback;

class ConfirmPayCallback implements ResultCallback {
    final OrderPayActivity activity;

    ConfirmPayCallback(OrderPayActivity orderpayacti) {
        super();
        activity = orderpayacti;
    }

    @Override
    public void onResult(int i, String s) {
        // Code 100213 starts pay-password entry through gotoLogin, and 100225 shows a recharge
        // dialog whose button opens recharge through RechargeClickListener. Any other code shows
        // the message and dismisses the loading dialog, which only this last branch does.
        if (i == 100213)
            activity.gotoLogin();
        else
            if (i == 100225)
                activity.showFullDialog(activity, "\u63D0\u793A", activity.getResources().getString(R.string.order_recharge_confirm_tips), "\u5145\u503C", null, new RechargeClickListener(this), null);
            else {
                activity.showDialog(activity, s);
                activity.dismissLoading();
            }
    }
}
