/*
 * Cancel button handler for the custom-host dialog. It stores nothing and only hides the soft
 * keyboard that was opened for the host input field.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class CancelClickListener3 implements DialogInterface.OnClickListener {

	final SettingsActivity activity;
	final EditText hostInput;
	
	CancelClickListener3(SettingsActivity activity, EditText hostInput) {
		this.activity = activity;
		this.hostInput = hostInput;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the input field is used, so the keyboard shown for that field is the
        // one hidden.
        imm.hideSoftInputFromWindow(hostInput.getWindowToken(), 0);
	}
}
