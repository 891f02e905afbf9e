/*
 * Guide button handler for a logged-in user: shows a saved hint, stores role status 1, then opens
 * the role home screen through GuideActivity.enterRoleHome.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuCommInfo;

/**
 * GuideActivity之liveTogetherClickListener回调监听类
 */
class GuideLoginClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideLoginClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColoredToast(activity, activity.getString(R.string.guide_saved_hint));
        AnanzuCommInfo communityInfo = activity.app.getCommInfo();
        communityInfo.setiCurrentStatus(1);
        communityInfo.save();
        activity.enterRoleHome();
    }
}
