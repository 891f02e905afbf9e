/*
 * Calls onAvatarClick on the held UserInfoActivity_ each time the view it is set on is clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class AvatarPickerClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    AvatarPickerClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAvatarClick();
    }
}
