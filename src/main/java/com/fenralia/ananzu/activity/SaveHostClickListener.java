/*
 * Confirm button handler for the custom-host dialog. It stores the trimmed input under DEV_HOST,
 * switches hostSwitcher to code 4, turns debug on and shows a toast.
 */
package com.fenralia.ananzu.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.SpUtil;

class SaveHostClickListener implements DialogInterface.OnClickListener {

	final SettingsActivity activity;
	final EditText hostInput;
	
	SaveHostClickListener(SettingsActivity activity, EditText hostInput) {
		this.activity = activity;
		this.hostInput = hostInput;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The host is written before switchEnvironment(4) runs, so the new value is already stored
		// when the switch happens.
		SpUtil.putString("DEV_HOST", hostInput.getText().toString().trim());
		activity.hostSwitcher.switchEnvironment(4);
		DevUtil.setDebug(true);
		activity.showColoredToast(activity, "已切换");
	}
}
