/*
 * Acts as the cancel button of the logout dialog built in UserInfoActivity.showLogoutDialog, and
 * only calls hideDialog.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CancelClickListener4 implements View.OnClickListener {
    final UserInfoActivity activity;

    CancelClickListener4(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
