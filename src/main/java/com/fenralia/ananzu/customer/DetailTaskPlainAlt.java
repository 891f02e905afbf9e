package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass loadSameHouses on the activity; any Throwable goes to the default uncaught handler, not
 * out of execute().
 */
class DetailTaskPlainAlt extends Task {

	private final CustomerHouseDetailActivity_ activity;

	DetailTaskPlainAlt(CustomerHouseDetailActivity_ activity, String name, int priority, String group) {
		super(name, priority, group);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CustomerHouseDetailActivity_.callSuperLoadSameHouses(this.activity);
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

}
