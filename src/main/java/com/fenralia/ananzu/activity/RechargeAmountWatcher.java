/*
 * Text watcher for the recharge screen that enables submit as soon as the amount field is not
 * empty.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Submit is enabled while an amount is typed; submitRecharge checks its value.
 */
class RechargeAmountWatcher implements TextWatcher {
	final RechargeActivity activity;

	RechargeAmountWatcher(RechargeActivity activity) {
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
		// Only the length counts, with no trim or parse: "0" or " " also enables submit.
		activity.submitButton.setEnabled(s.length() > 0);
	}
}
