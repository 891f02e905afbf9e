package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click listener that forwards every click to the held activity's postNicknameEvent and ignores
 * the clicked view.
 */
class ChangeNicknameClickListener implements View.OnClickListener {
	final ChangeNicknameActivity_ activity1;

	ChangeNicknameClickListener(ChangeNicknameActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.postNicknameEvent();
	}
}
