/*
 * Click listener whose onClick does nothing; it only keeps a reference to the player activity.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {


@Override
public void onClick(View v) {

	}

	final VideoPlayerActivity activity;
	
	NoOpClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}
}
