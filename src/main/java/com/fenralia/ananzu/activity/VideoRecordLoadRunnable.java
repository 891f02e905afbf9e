/*
 * Runnable that holds one VideoRecordActivity_ and, when run, passes it to that class's static
 * access$2900.
 */
package com.fenralia.ananzu.activity;

class VideoRecordLoadRunnable implements Runnable {

    final VideoRecordActivity_ activity;

    VideoRecordLoadRunnable(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void run() {
        VideoRecordActivity_.access$2900(activity);
    }
}
