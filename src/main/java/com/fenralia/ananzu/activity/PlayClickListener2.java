/*
 * Restart click for the video player. It stops a player that is not idle, then queues a single
 * fresh message 0 on the event handler.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class PlayClickListener2 implements View.OnClickListener {


    final VideoPlayerActivity activity;

    PlayClickListener2(VideoPlayerActivity videoPlayerActivity) {
        activity = videoPlayerActivity;

    }

    @Override
    public void onClick(View view) {
        if (activity.playerState != PlayerState.PLAYER_IDLE)
            activity.videoView.stopPlayback();
        // Dropping any pending message 0 first leaves only one restart waiting in the queue.
        if (activity.eventHandler.hasMessages(0))
            activity.eventHandler.removeMessages(0);
        activity.eventHandler.sendEmptyMessage(0);

    }
}
