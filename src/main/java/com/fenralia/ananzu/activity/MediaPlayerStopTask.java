package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static stopPlayer bridge of the activity when run.
 */
class MediaPlayerStopTask implements Runnable {
	final MediaPlayerActivity_ activity;
	MediaPlayerStopTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		MediaPlayerActivity_.stopPlayer(activity);
	}
}
