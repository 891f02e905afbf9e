/*
 * Receives the result of UserRecommendActivity.submitRecommendMobile. Code 0 means success: it
 * toasts, stores the new number in the user info and finishes with RESULT_OK. Any other code shows
 * the returned message in a dialog.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.content.Intent;

import com.fenralia.api.ResultCallback;
import com.fenralia.ananzu.entity.AnanzuUserInfo;

class RecommendSubmitCallback implements ResultCallback {
    final UserRecommendActivity activity;

    RecommendSubmitCallback(UserRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        if (0 == code) {
            activity.showColoredToast(activity, "提交成功！");
            AnanzuUserInfo info = activity.app.getUserInfo();
            info.setsRecommendMobile(activity.newMobileInput.getText().toString());
            // Written back so that UserInfoActivity, on request code 9, can show it through
            // updateRecommendView.
            activity.app.setUserInfo(info);
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.showDialog(activity, message);
        }
    }
}
