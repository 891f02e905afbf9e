package com.fenralia.ananzu.activity;

/**
 * Runnable that calls retryPlayer on the activity when run.
 */
class MediaPlayerRetryTask implements Runnable {
	final MediaPlayerActivity_ activity;
	
	MediaPlayerRetryTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.retryPlayer();
	}
}
