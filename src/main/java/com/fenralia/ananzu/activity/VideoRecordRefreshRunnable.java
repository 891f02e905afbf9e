/*
 * Runnable that holds one VideoRecordActivity_ and, when run, passes it to that class's static
 * access$3000.
 */
package com.fenralia.ananzu.activity;

class VideoRecordRefreshRunnable implements Runnable {

    final VideoRecordActivity_ activity;

    VideoRecordRefreshRunnable(VideoRecordActivity_ videorecordactivity_) {
        activity = videorecordactivity_;
    }

    @Override
    public void run() {
        VideoRecordActivity_.access$3000(activity);
    }
}
