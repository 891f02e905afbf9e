package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static resumePlayer bridge of the activity when run.
 */
class MediaPlayerResumeTask implements Runnable {
	final MediaPlayerActivity_ activity;
	MediaPlayerResumeTask(MediaPlayerActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		MediaPlayerActivity_.resumePlayer(activity);
	}
}
