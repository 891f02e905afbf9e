package com.fenralia.ananzu.customer;

import org.a.a.c;

/**
 * Runs loadDetailPlainAlt on the activity; any Throwable goes to the default uncaught handler, not
 * out of a().
 */
class DetailTaskPlainAlt extends c {

	private final CustomerHouseDetailActivity_ activity;

	DetailTaskPlainAlt(CustomerHouseDetailActivity_ activity, String name, int priority, String group) {
		super(name, priority, group);
		this.activity = activity;
	}

	@Override
	public void a() {
		try {
			CustomerHouseDetailActivity_.loadDetailPlainAlt(activity);
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

}
