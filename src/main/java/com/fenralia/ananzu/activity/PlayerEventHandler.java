package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on handlerThread's looper. what 0 starts playback and may block; what 1 finishes cancelled.
 */
class PlayerEventHandler extends Handler {

	final VideoPlayerActivity activity;
	
	public PlayerEventHandler(VideoPlayerActivity activity, Looper lp) {
		super(lp);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 等待当前播放停止后再重新设置视频源并开始播放
			// The state is read under the lock that onCompletion/onError set it under, so their
			// notify cannot fall between the check and the wait.
			synchronized (activity.lock) {
				while (activity.playerState != PlayerState.PLAYER_IDLE) {

					try {
						activity.lock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// A saved position is used once, then reset to 0 so later restarts begin at the start.
			activity.videoView.setVideoPath(activity.videoPath);
			if (activity.resumePosition > 0) {
				activity.videoView.seekTo(activity.resumePosition);
				activity.resumePosition = 0;
			}
			activity.videoView.showCacheInfo(true);
			activity.videoView.start();

			activity.playerState = PlayerState.PLAYER_PREPARING;

			break;
		case 1:
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();
			break;
		default:
			break;
		}
	}
}
