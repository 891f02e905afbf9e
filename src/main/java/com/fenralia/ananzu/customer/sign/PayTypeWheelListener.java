/*
 * Takes the pay type chosen in the wheel popup, shows its label, sets or clears step bit 0x02 and
 * stores the parsed key as the bean's pay type id.
 */
package com.fenralia.ananzu.customer.sign;

import android.text.TextUtils;

import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

class PayTypeWheelListener implements OnWheelSelectedListener {
    final SponsorSignBaseActivity activity;

    PayTypeWheelListener(SponsorSignBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(WheelItem... wheels) {
        for (WheelItem wheelItem : wheels) {
            activity.payTypeText.setText(wheelItem.getWheelValue());
            activity.setStepFlag(0x02, !TextUtils.isEmpty(activity.payTypeText.getText()));
            // The key must be a decimal int string; otherwise parseInt throws
            // NumberFormatException.
            activity.sponsorSign.setiPayType(Integer.parseInt(wheelItem.getWheelKey()));
            // This runs after the id is stored because refreshDuration looks up durations by the
            // bean's current pay type.
            activity.refreshDuration();
        }
    }
}
