/*
 * Handler for ChangeBindPhoneActivity that ignores the message's what code: any message hides
 * loading, opens ChangePhoneNumberActivity and finishes the activity.
 */
package com.fenralia.ananzu.activity;

import android.os.Handler;
import android.os.Message;

class ChangeBindPhoneHandler extends Handler {

    final ChangeBindPhoneActivity activity;

    ChangeBindPhoneHandler(ChangeBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        activity.hideLoading();
        ChangePhoneNumberActivity.start(activity);
        activity.finish();
    }
}
