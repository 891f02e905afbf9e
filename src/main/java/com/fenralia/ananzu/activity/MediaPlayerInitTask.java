package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static initPlayer bridge of the activity when run.
 */
class MediaPlayerInitTask implements Runnable {
	final MediaPlayerActivity_ activity;
	MediaPlayerInitTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		MediaPlayerActivity_.initPlayer(activity);
	}
}
