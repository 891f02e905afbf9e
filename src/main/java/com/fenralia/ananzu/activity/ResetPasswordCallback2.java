/*
 * Reset password callback that shows the server's description in a dialog for every status.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

/**
 * ResetPasswordActivity之重置密码回调类
 */
class ResetPasswordCallback2 implements ResultCallback {

    final ResetPasswordActivity activity;

    ResetPasswordCallback2(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int iStatus, String sDesc) {
        activity.showDialog(activity, sDesc);
    }
}
