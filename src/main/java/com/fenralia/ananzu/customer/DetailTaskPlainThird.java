package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass loadActiveData on the activity; any Throwable goes to the default uncaught handler,
 * not out of execute().
 */
class DetailTaskPlainThird extends Task {

	private final CustomerHouseDetailActivity_ activity;

	DetailTaskPlainThird(CustomerHouseDetailActivity_ activity, String name, int priority, String group) {
		super(name, priority, group);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CustomerHouseDetailActivity_.callSuperLoadActiveData(this.activity);
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

}
