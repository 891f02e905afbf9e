/*
 * Click listener that makes the held VideoRecordActivity_ stop any running recording and then
 * start encoding the recorded segments.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class VideoRecordEncodeListener
        implements android.view.View.OnClickListener {

    final VideoRecordActivity_ activity;

    VideoRecordEncodeListener(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.startEncoding();
    }
}
