package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Forwards every click to BindCardActivity_.submitButton and keeps no state.
 */
class BindCardSubmitClickListener implements View.OnClickListener {
	final BindCardActivity_ activity1;

	BindCardSubmitClickListener(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.submitButton();
	}
}
