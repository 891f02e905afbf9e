/*
 * Shows the message of a ResultCallback result as a toast through the dialog's uiHelper and
 * ignores the numeric result code.
 */
package com.fenralia.ananzu.widget;

import com.fenralia.api.ResultCallback;

class PaymentCallback implements ResultCallback {
    final BaseDialog dialog;

    PaymentCallback(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int i, String s) {
        dialog.uiHelper.showToast(dialog, s, 17);
    }
}
