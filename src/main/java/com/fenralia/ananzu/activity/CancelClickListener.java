package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Dialog cancel button. It only closes the dialog and submits nothing.
 */
class CancelClickListener implements View.OnClickListener {
	final BindCardActivity activity1;

	CancelClickListener(BindCardActivity activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.hideDialog();
	}
}
