/*
 * ResultCallback that sendVerificationCode passes to requestAuthCode; onResult shows msg in a
 * dialog and never reads the result code.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

/**
 * 发送短信验证回调
 * 
 * 
 */
class SendCodeCallback implements ResultCallback {
	final ChangePassWordActivity activity1;

	SendCodeCallback(ChangePassWordActivity activity) {
		activity1 = activity;
	}

	@Override
	public void onResult(int result, String msg) {
		activity1.showDialog(activity1, msg);
	}
}
