/*
 * Forwards a view click to the activity's openAboutMe method, with nothing else done on click.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class MoreInfoClickListener implements View.OnClickListener{

	final MoreInfoActivity_ activity;
	
	MoreInfoClickListener(MoreInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openAboutMe();
	}
}
