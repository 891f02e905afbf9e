package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass reserveActive on the activity; any Throwable goes to the default uncaught handler,
 * not out of execute().
 */
class DetailTaskPlainSecond extends Task {

	private final CustomerHouseDetailActivity_ activity;

	DetailTaskPlainSecond(CustomerHouseDetailActivity_ activity, String name, int priority, String group) {
		super(name, priority, group);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CustomerHouseDetailActivity_.callSuperReserveActive(this.activity);
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

}
