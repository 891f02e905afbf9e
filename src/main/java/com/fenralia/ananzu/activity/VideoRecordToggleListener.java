/*
 * Click listener that forwards every click to toggleRecording of the held VideoRecordActivity_,
 * starting or stopping a segment.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class VideoRecordToggleListener
        implements android.view.View.OnClickListener {

    final VideoRecordActivity_ activity;

    VideoRecordToggleListener(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.toggleRecording();
    }
}
