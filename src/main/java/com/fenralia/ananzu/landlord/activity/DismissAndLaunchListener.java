/*
 * Click listener that first dismisses the activity's video mask popup, then starts
 * VideoRecordActivity with the activity and the position fixed at construction.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.ananzu.activity.VideoRecordActivity;

class DismissAndLaunchListener implements View.OnClickListener {

    final PublishHouseActivity activity;
    final int position;

    DismissAndLaunchListener(PublishHouseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.videoMaskPopup.dismiss();
        VideoRecordActivity.launch(activity, position);
    }
}
