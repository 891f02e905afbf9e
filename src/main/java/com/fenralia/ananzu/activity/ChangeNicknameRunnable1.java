/*
 * Runnable that, when run, passes the held ChangeNicknameActivity_ to the static
 * ChangeNicknameActivity_.access$2800 and nothing else.
 */
package com.fenralia.ananzu.activity;

class ChangeNicknameRunnable1 implements Runnable {
	final ChangeNicknameActivity_ activity1;

	ChangeNicknameRunnable1(ChangeNicknameActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangeNicknameActivity_.access$2800(activity1);
	}
}
