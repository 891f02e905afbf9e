/*
 * Start button handler: queues message 0 to begin playback and hides the button until the next
 * completion.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class StartButtonClickListener implements View.OnClickListener {


	final VideoPlayerActivity activity;

	StartButtonClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.eventHandler.sendEmptyMessage(0);
		activity.startButton.setVisibility(View.GONE);
	}
}
