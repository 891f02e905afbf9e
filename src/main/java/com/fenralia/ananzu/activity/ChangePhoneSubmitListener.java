package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click listener that calls the held activity's onConfirm on every click, which runs changePhone;
 * the view is unused.
 */
class ChangePhoneSubmitListener implements View.OnClickListener {
	final ChangePhoneNumberActivity_ activity1;

	ChangePhoneSubmitListener(ChangePhoneNumberActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.onConfirm();
	}
}
