/*
 * Click listener that deletes the newest recorded segment of the held VideoRecordActivity_ and
 * refreshes its progress bar and button visibility.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class VideoRecordDeleteListener
        implements android.view.View.OnClickListener {

    final VideoRecordActivity_ activity;

    VideoRecordDeleteListener(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.deleteLastSegmentAndRefresh();
    }
}
