package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click listener that calls the held activity's onSubmitClick on every click; the clicked view is
 * not used.
 */
class ChangePwdSendListener implements View.OnClickListener {
	final ChangePassWordActivity_ activity1;

	ChangePwdSendListener(ChangePassWordActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.onSubmitClick();
	}
}
