/*
 * Calls onCertificationClick on the held UserInfoActivity_ every time the view it listens to is
 * clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CertificationClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    CertificationClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCertificationClick();
    }
}
