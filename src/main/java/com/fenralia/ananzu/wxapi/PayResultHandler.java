/*
 * Updates the payment result page on the main thread from the codes posted by
 * WXPayEntryActivity.onResp: 0 shows the failure icon and text, 1 unwinds the activity stack to
 * the checkout counter and shows a success message with the order number, and any other value
 * shows the cancel text.
 */
package com.fenralia.ananzu.wxapi;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.CheckoutCounterActivity_;
import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.util.pay.PaymentManager;
import com.melbetor.android.library.util.IconfontUtil;

class PayResultHandler extends Handler{
    final WXPayEntryActivity activity;

    PayResultHandler(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            //支付失败

            IconfontUtil.setIcon(activity,
                    activity.statusIconView,
                    AppIcon.PAY_FAIL);
            activity.messageView.setText("支付失败");
        } else if (msg.what == 1) {
            //支付成功
            ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
            IconfontUtil.setIcon(activity,
                    activity.statusIconView,
                    AppIcon.PAY_SUCCESS);
            // The order number comes from the PaymentManager singleton, not from the payment
            // response.
            String message = activity.getString(R.string.pay_success_message, PaymentManager.getInstance(activity).getOrderNo());
            SpannableString spannableString = new SpannableString(message);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow));
            // Colours from index 6 up to but excluding the last character, so the formatted string
            // must be at least 7 characters long or setSpan throws.
            spannableString.setSpan(foregroundColorSpan, 6, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.messageView.setText(spannableString);

        } else {
            //支付取消

            IconfontUtil.setIcon(activity,
                    activity.statusIconView,
                    AppIcon.PAY_FAIL);
            activity.messageView.setText("支付取消");
        }
    }
}
