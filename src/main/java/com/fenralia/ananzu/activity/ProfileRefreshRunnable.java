package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.AnanzuUserInfo;

/**
 * Carries the given user info to refreshProfile on AnzubaoMainActivity_.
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
		activity.refreshProfile(info);
	}

}
