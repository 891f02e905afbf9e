/*
 * Runnable that, when run, passes the held ChangeNicknameActivity_ to the static
 * ChangeNicknameActivity_.access$3100 and nothing else.
 */
package com.fenralia.ananzu.activity;

class ChangeNicknameRunnable4 implements Runnable {
	final ChangeNicknameActivity_ activity1;

	ChangeNicknameRunnable4(ChangeNicknameActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangeNicknameActivity_.access$3100(activity1);
	}
}
