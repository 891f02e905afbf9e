/*
 * Text watcher for the SMS code field of the change-password screen; each edit recomputes submit
 * from the activity's check and from this field.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the SMS code in SMS mode; submit needs the passwords valid and a code typed.
 */
class ResetCodeTextWatcher implements TextWatcher {
	final ChangePassWordActivity activity;

	ResetCodeTextWatcher(ChangePassWordActivity activity) {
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
		// Both must hold: an empty code disables submit even when isInputValid is true.
		activity.submitButton.setEnabled(activity.isInputValid() && s.length() > 0);
	}
}
