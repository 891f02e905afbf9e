/*
 * Click listener for the camera error dialog that finishes the held VideoRecordActivity, whatever
 * view was clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class VideoRecordCloseListener implements android.view.View.OnClickListener {

    final VideoRecordActivity activity;

    VideoRecordCloseListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
