/*
 * Confirm button of the logout dialog. It registers the device with the stored KEY_BAIDU_USERID
 * value, defaulting to empty, then runs logout3, posts EXIT_ACTIVITY and calls hideDialog.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.entity.event.EventActionBean;
import com.melbetor.android.library.util.SpUtil;

import de.greenrobot.event.EventBus;

class LogoutClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    LogoutClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.registerDevice(SpUtil.getString("KEY_BAIDU_USERID", ""));
        activity.logout3();

        // Posted even when logout3 did nothing, which happens when loginOutDevice returned null.
        EventBus.getDefault().post(new EventActionBean("EXIT_ACTIVITY"));
        activity.hideDialog();
    }
}
