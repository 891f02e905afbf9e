package com.fenralia.ananzu.activity;

class ChangeNicknameTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final ChangeNicknameActivity_ activity1;

	ChangeNicknameTask(ChangeNicknameActivity_ activity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity1 = activity;
	}

	@Override
	public void execute() {
		// Any Throwable goes to the default uncaught exception handler and is never thrown out of
		// execute().
		try {
			ChangeNicknameActivity_.access$3200(activity1);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
		}
	}
}
