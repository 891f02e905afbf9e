/*
 * Runnable that, when run, passes the held ChangeNicknameActivity_ to the static
 * ChangeNicknameActivity_.access$3000 and nothing else.
 */
package com.fenralia.ananzu.activity;

class ChangeNicknameRunnable3 implements Runnable {
	final ChangeNicknameActivity_ activity1;

	ChangeNicknameRunnable3(ChangeNicknameActivity_ activity) {
		activity1 = activity;
	}

	@Override
	public void run() {
		ChangeNicknameActivity_.access$3000(activity1);
	}
}
