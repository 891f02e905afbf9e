/*
 * Calls showLogoutDialog on the held UserInfoActivity_ each time its view is clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ShowLogoutDialogClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ShowLogoutDialogClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }
}
