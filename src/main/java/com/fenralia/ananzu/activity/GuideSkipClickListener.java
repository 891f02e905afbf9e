/*
 * Guide button handler for a user with no token: stores role status 1 and sends the user to login
 * through GuideActivity.enterHome.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.entity.AnanzuCommInfo;

/**
 * GuideActivity之liveTogetherClickListener回调监听类
 */
class GuideSkipClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnanzuCommInfo communityInfo = activity.app.getCommInfo();
        communityInfo.setiCurrentStatus(1);
        communityInfo.save();
        activity.enterHome();
    }
}
