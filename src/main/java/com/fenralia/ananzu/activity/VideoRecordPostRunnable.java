/*
 * Runnable that holds one VideoRecordActivity_ and, when run, passes it to that class's static
 * access$2800.
 */
package com.fenralia.ananzu.activity;

class VideoRecordPostRunnable implements Runnable {

    final VideoRecordActivity_ activity;

    VideoRecordPostRunnable(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void run() {
        VideoRecordActivity_.access$2800(activity);
    }
}
