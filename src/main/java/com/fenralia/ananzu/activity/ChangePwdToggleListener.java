package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click listener that calls the held activity's toggleMode on every click, switching between the
 * password and SMS modes.
 */
class ChangePwdToggleListener implements View.OnClickListener {
	final ChangePassWordActivity_ activity1;

	ChangePwdToggleListener(ChangePassWordActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.toggleMode();
	}
}
