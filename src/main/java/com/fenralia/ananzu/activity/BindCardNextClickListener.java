package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Forwards every click to BindCardActivity_.openBankSelect and keeps no state.
 */
class BindCardNextClickListener implements View.OnClickListener {
	final BindCardActivity_ activity1;

	BindCardNextClickListener(BindCardActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.openBankSelect();
	}
}
