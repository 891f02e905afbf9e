/*
 * Closes the bind-card dialog through the activity's hideDialog when cancel is clicked, leaving
 * the form and any submission untouched.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Dialog cancel button. It only closes the dialog and submits nothing.
 */
class BindCardCancelClickListener implements View.OnClickListener {
	final BindCardActivity activity1;

	BindCardCancelClickListener(BindCardActivity activity) {
		activity1 = activity;
	}

	@Override
	public void onClick(View v) {
		activity1.hideDialog();
	}
}
