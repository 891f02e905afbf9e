/*
 * Text watcher for the change-password screen; only afterTextChanged acts, and it recomputes the
 * submit button from the activity's own check.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the password fields; submit follows the length check of isInputValid.
 */
class PasswordTextWatcher implements TextWatcher {
	final ChangePassWordActivity activity;

	PasswordTextWatcher(ChangePassWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The edited text s is unused, so one watcher works for any field that isInputValid reads.
		activity.submitButton.setEnabled(activity.isInputValid());
	}
}
