/*
 * Closes the payment result page from its back button; unless the last result was a cancel
 * (errCode -2), it first unwinds the activity stack to the main activity.
 */
package com.fenralia.ananzu.wxapi;

import android.view.View;

import com.fenralia.ananzu.activity.AnzubaoMainActivity_;
import com.fenralia.ananzu.base.ActivityStack;

class PayResultClickListener implements View.OnClickListener {
    final WXPayEntryActivity activity;

    PayResultClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.errCode != -2) {
            ActivityStack.getInstance().finishUntilClass(AnzubaoMainActivity_.class, false);
        }
        activity.finish();
    }
}
