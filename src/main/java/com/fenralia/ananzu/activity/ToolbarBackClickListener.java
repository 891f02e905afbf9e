/*
 * Toolbar navigation handler that finishes the player with RESULT_OK, the same result the back key
 * gives.
 */
package com.fenralia.ananzu.activity;

import android.app.Activity;
import android.view.View;

class ToolbarBackClickListener implements View.OnClickListener{

	final VideoPlayerActivity activity;
	
	ToolbarBackClickListener(VideoPlayerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
