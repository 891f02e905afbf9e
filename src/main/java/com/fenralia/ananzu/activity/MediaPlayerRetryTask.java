package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static retryPlayer bridge of the activity when run.
 */
class MediaPlayerRetryTask implements Runnable {
	final MediaPlayerActivity_ activity;
	
	MediaPlayerRetryTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		MediaPlayerActivity_.retryPlayer(activity);
	}
}
