/*
 * Text watcher for the nickname screen that acts only after an edit; the two earlier callbacks do
 * nothing.
 */
package com.fenralia.ananzu.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Save is enabled while the nickname holds something besides whitespace.
 */
class NicknameTextWatcher implements TextWatcher {
	final ChangeNicknameActivity activity;

	NicknameTextWatcher(ChangeNicknameActivity activity) {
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
		// trim ignores whitespace at the edges: "  " disables save, while " a " enables it.
		activity.saveButton.setEnabled(s.toString().trim().length() > 0);
	}
}
