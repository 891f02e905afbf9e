/*
 * Start text handler on the guide page: stores role status 1 and opens the role home screen, which
 * is the house finder for status 1.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.entity.AnanzuCommInfo;

/**
 * GuideActivity之startClickListener回调监听类
 */
class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnanzuCommInfo communityInfo = activity.app.getCommInfo();
        communityInfo.setiCurrentStatus(1);
        communityInfo.save();
        activity.enterRoleHome();
    }
}
