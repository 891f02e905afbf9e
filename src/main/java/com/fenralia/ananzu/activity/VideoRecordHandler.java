/*
 * Timer handler for VideoRecordActivity. Message 0 redraws the progress bar and reposts itself
 * every 30 ms while recording. Message 1 is scheduled for when the 60-second limit is reached; it
 * stops recording and clicks nextButton.
 */
package com.fenralia.ananzu.activity;

import android.os.Handler;
import android.os.Message;

class VideoRecordHandler extends Handler {

    final VideoRecordActivity activity;

    VideoRecordHandler(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                if (activity.recorder != null && !activity.isFinishing()) {
                    if (activity.progressView != null) {
                        activity.progressView.invalidate();
                    }
                    if (activity.isRecording) {
                        // The loop ends on its own once isRecording turns false, the recorder is
                        // null or the activity is finishing.
                        sendEmptyMessageDelayed(0, 30L);
                    }
                }
                break;
            }
            case 1: {
                activity.stopRecording();
                activity.nextButton.performClick();
                break;
            }
        }
    }
}
