package com.fenralia.ananzu.activity;

class BindCardRetryTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final BindCardActivity_ activity1;

	BindCardRetryTask(BindCardActivity_ activity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity1 = activity;
	}

	@Override
	public void execute() {
		// Any Throwable goes to the default uncaught exception handler and is never thrown out of
		// execute().
		try {
			BindCardActivity_.access$3400(activity1);
		} catch (Throwable throwable) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
		}
	}
}
