/*
 * Recomputes the bind-card buttons after every edit. Submit enablement comes from the code field,
 * the card-number field and the ready flag. Send-code enablement and colour come from the edited
 * text. The activity's updateSubmitState then runs last, and the two hooks before afterTextChanged
 * stay empty.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenralia.ananzu.R;

/**
 * Shared watcher for the bind-card form. Every edit recomputes the submit and send-code button
 * states from the activity's current values.
 */
class BindCardTextWatcher implements TextWatcher {
	final BindCardActivity activity1;

	BindCardTextWatcher(BindCardActivity activity) {
		activity1 = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Submit needs a non-empty code, a non-empty card number and the activity's ready flag all
		// at once.
		boolean enabled = activity1.verifyCodeEdit.getText().length() > 0 && activity1.cardNumberEdit.getText().length() > 0 && activity1.ready;
		activity1.submitButton.setEnabled(enabled);

		// Only the edited text s is checked, so phone validity follows whichever field this
		// watcher is attached to.
		if (activity1.isValidPhone(s.toString())) {
			// Enabling and recolouring are done together, so the send-code button looks active
			// exactly when it is clickable.
			activity1.sendCodeButton.setEnabled(true);
			activity1.sendCodeButton.setTextColor(activity1.getResources().getColor(R.color.text_green));
		} else {
			activity1.sendCodeButton.setTextColor(activity1.getResources().getColor(R.color.material_blue_grey_300));
			activity1.sendCodeButton.setEnabled(false);
		}

		// Called after both buttons are set, so any change it makes to submit is the final state
		// for this edit.
		activity1.updateSubmitState();
	}
}
