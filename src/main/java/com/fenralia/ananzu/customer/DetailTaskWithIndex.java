package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Runs the superclass cancelCollection with the stored index; any Throwable goes to the default uncaught handler,
 * not out of execute().
 */
class DetailTaskWithIndex extends Task {

	private final CustomerHouseDetailActivity_ activity;
	private final int index;
	
	DetailTaskWithIndex(CustomerHouseDetailActivity_ activity, String name, int priority, String group, int index) {
		super(name, priority, group);
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void execute() {
		try {
			CustomerHouseDetailActivity_.callSuperCancelCollect2(this.activity, index);
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

}
