/*
 * Confirm action of the non-Wi-Fi dialog: starts the player with the parent listener's host and
 * video URL, using the same code 257.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.activity.VideoPlayerActivity;

class VideoWifiConfirmListener implements View.OnClickListener {
	
	private final MediaItemListener parent;
	
	VideoWifiConfirmListener(MediaItemListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(View view) {
		VideoPlayerActivity.startPlayer(parent.host, parent.videoUrl, 257);
	}
}
