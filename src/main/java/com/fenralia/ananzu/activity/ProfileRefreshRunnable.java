package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.AnanzuUserInfo;

/**
 * Carries the given user info to the superclass showWithdrawBalance through AnzubaoMainActivity_.access$2900.
 */
class ProfileRefreshRunnable implements Runnable {
	final AnzubaoMainActivity_ activity;
	final AnanzuUserInfo info;

	ProfileRefreshRunnable(AnzubaoMainActivity_ activity, AnanzuUserInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void run() {
		AnzubaoMainActivity_.access$2900(activity, info);
	}

}
