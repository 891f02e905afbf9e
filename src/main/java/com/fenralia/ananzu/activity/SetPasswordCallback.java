package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

/**
 * ResultCallback given to setUserPassword; onResult shows msg in a dialog on the activity and
 * ignores the result code.
 */
class SetPasswordCallback implements ResultCallback {
	final ChangePassWordActivity activity1;

	SetPasswordCallback(ChangePassWordActivity activity) {
		activity1 = activity;
	}

	@Override
	public void onResult(int result, String msg) {
		activity1.showDialog(activity1, msg);
	}
}
