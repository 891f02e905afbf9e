/*
 * On click, calls submitBindCard and then hideDialog on the same activity, so the dialog is hidden
 * only once submitBindCard has returned.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Dialog confirm button. It submits the card binding first, then closes the dialog.
 */
class BindCardConfirmClickListener implements View.OnClickListener {
	final BindCardActivity activity1;

	BindCardConfirmClickListener(BindCardActivity activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.submitBindCard();
		activity1.hideDialog();
	}
}
