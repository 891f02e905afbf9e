package com.fenralia.ananzu.activity;

/**
 * Runnable that calls stopPlayer on the activity when run.
 */
class MediaPlayerStopTask implements Runnable {
	final MediaPlayerActivity_ activity;
	MediaPlayerStopTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.stopPlayer();
	}
}
