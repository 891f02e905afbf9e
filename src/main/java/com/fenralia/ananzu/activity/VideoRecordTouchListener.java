/*
 * Press-and-hold recording for VideoRecordActivity. A press starts a segment unless 60000 ms are
 * already recorded, and a release or cancel stops it. If that stop leaves the clip at the limit,
 * nextButton is clicked. Every event is consumed once a recorder exists.
 */
package com.fenralia.ananzu.activity;

import android.view.MotionEvent;
import android.view.View;

class VideoRecordTouchListener implements android.view.View.OnTouchListener {

    final VideoRecordActivity activity;

    VideoRecordTouchListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Without a recorder the event is left unconsumed.
        if (activity.recorder == null) {
            return false;
        }
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // For example, 59500 ms recorded still allows a new segment, while 60000 ms
                // refuses it.
                if (activity.mediaObject.getDuration() >= 1000 * 60) {
                    break;
                }
                activity.startRecording();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (activity.isRecording) {
                    activity.stopRecording();
                    if (activity.mediaObject.getDuration() >= 1000 * 60) {
                        activity.nextButton.performClick();
                    }
                    break;
                }
                break;
            }
        }
        return true;
    }
}
