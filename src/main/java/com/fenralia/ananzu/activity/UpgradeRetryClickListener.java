/*
 * Button handler for the upgrade-failure dialog that only hides the dialog on the listener's
 * SettingsActivity.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class UpgradeRetryClickListener implements View.OnClickListener{

	final SettingsUpgradeListener listener;
	
	UpgradeRetryClickListener(SettingsUpgradeListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View view) {
		listener.settingsActivity.hideDialog();
	}
}
