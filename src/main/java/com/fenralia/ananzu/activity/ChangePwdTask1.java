package com.fenralia.ananzu.activity;

class ChangePwdTask1 extends org.androidannotations.api.BackgroundExecutor.Task {
	final ChangePassWordActivity_ activity1;

	ChangePwdTask1(ChangePassWordActivity_ activity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity1 = activity;
	}

	@Override
	public void execute() {
		// Any Throwable goes to the default uncaught exception handler and is never thrown out of
		// execute().
		try {
			ChangePassWordActivity_.access$3100(activity1);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
		}
	}
}
