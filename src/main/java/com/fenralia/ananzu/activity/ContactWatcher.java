/*
 * After each edit, asks the activity for hasContent and hasContact and enables submit only when
 * both are true. The edited text is not read, so the rule is identical to ContentWatcher's
 * whichever field changed.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the contact field; submit needs both the content and the contact filled.
 */
class ContactWatcher implements TextWatcher {
	final OpinionsFeedbackActivity activity;

	ContactWatcher(OpinionsFeedbackActivity activity) {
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
		activity.submitButton.setEnabled(activity.hasContent() && activity.hasContact());
	}
}
