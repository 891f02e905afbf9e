package com.fenralia.ananzu.activity;

/**
 * Runnable that calls loadMessageNotifications on the activity when run.
 */
class MessageNotificationLoadTask implements Runnable {
	final MessageNotificationActivity_ activity;

	MessageNotificationLoadTask(MessageNotificationActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadMessageNotifications();
	}
}
