/*
 * Handles ID card recognition results. Code 1 with a non-null idCardInfo fills an empty name field
 * from idCardInfo.b() and an empty number field from idCardInfo.c(), and flags nameMismatch when
 * filled text differs from those values. Any other code shows an unrecognizable-image dialog.
 */
package com.fenralia.ananzu.landlord.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class IdCardRecognizeHandler extends Handler {
    final IdCardAuthActivity activity;

    IdCardRecognizeHandler(IdCardAuthActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (activity.idCardInfo != null) {
                String alertMsg = "";
                if (TextUtils.isEmpty(activity.idNameEdit.getText()))
                    activity.idNameEdit.setText(activity.idCardInfo.b());
                else if (!activity.idNameEdit.getText().toString().equals(activity.idCardInfo.b())) {
                    alertMsg = "您填写的消息好像与身份证上的不符合";
                    activity.nameMismatch = true;
                }
                if (TextUtils.isEmpty(activity.idNumberEdit.getText()))
                    activity.idNumberEdit.setText(activity.idCardInfo.c());
                else if (!activity.idNumberEdit.getText().toString().equals(activity.idCardInfo.c())) {
                    // When both fields differ, this message overwrites the name message, so only
                    // one text is shown.
                    alertMsg = "您填写的消息好像与身份证上的不符合。";
                    activity.nameMismatch = true;
                }
                // Also true when the flag was left set by an earlier result, because only
                // IdCardRetryClickListener clears it.
                if (activity.nameMismatch)
                    activity.showActionDialog(activity, "提示", alertMsg, new IdCardRetryClickListener(this));
            }
        } else {
            activity.showDialog(activity, "图像无法识别!");
        }
    }
}
