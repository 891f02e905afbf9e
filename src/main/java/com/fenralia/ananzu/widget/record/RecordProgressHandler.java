/*
 * Drives the periodic redraws of a RecordProgressView on the thread that created it. Message 0
 * redraws, flips the cursor flag and re-posts itself after 300 ms until the view is detached;
 * message 1 redraws and, while recording, posts message 0 after 50 ms.
 */
package com.fenralia.ananzu.widget.record;

import android.os.Handler;
import android.os.Message;

class RecordProgressHandler extends Handler {
    final RecordProgressView progressView;

    RecordProgressHandler(RecordProgressView view) {
        progressView = view;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0:
                progressView.invalidate();
                progressView.cursorVisible = !progressView.cursorVisible;
                if (!progressView.detached)
                    sendEmptyMessageDelayed(0, 300L);
                break;

            case 1:
                progressView.invalidate();
                if (progressView.recording)
                    sendEmptyMessageDelayed(0, 50L);
                break;
        }
        super.dispatchMessage(msg);
    }
}
