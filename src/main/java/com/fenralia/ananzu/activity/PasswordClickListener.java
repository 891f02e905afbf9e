/*
 * Calls onPasswordClick on the held UserInfoActivity_ for each click on the view it is set on.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class PasswordClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    PasswordClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPasswordClick();
    }
}
