package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static refreshMessageNotifications bridge of the activity when run.
 */
class MessageNotificationRefreshTask implements Runnable {
	final MessageNotificationActivity_ activity;

	MessageNotificationRefreshTask(MessageNotificationActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageNotificationActivity_.refreshMessageNotifications(activity);
	}
}
