/*
 * Handles a date picked in the start-date dialog. It writes the date text into the start date
 * field, sets step bit 0x04 when that text is not empty, and closes the dialog it was given.
 */
package com.fenralia.ananzu.customer.sign;

import android.app.AlertDialog;
import android.text.TextUtils;

import cn.aigestudio.datepicker.views.DatePicker;

class SignDatePickedListener implements DatePicker.OnDatePickedListener {
    final SponsorSignBaseActivity activity;
    final AlertDialog dialog;

    SignDatePickedListener(SponsorSignBaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDatePicked(String date) {
        activity.startDateText.setText(date);
        activity.setStepFlag(0x04, !TextUtils.isEmpty(activity.startDateText.getText()));
        dialog.dismiss();
    }
}
