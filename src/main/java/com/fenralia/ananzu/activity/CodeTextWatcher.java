/*
 * The edited text itself is never read; updateSubmitButton decides from the activity's own state,
 * and the two hooks before afterTextChanged stay empty, so the check runs once the edit is
 * applied.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the code field; every edit rechecks the submit button.
 */
class CodeTextWatcher implements TextWatcher {
	final ChangePhoneNumberActivity activity;

	CodeTextWatcher(ChangePhoneNumberActivity activity) {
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
		activity.updateSubmitButton();
	}
}
