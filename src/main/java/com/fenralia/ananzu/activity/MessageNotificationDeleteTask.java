package com.fenralia.ananzu.activity;

/**
 * Runnable that calls deleteMessageNotification on the activity when run.
 */
class MessageNotificationDeleteTask implements Runnable {
	final MessageNotificationActivity_ activity;

	MessageNotificationDeleteTask(MessageNotificationActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.deleteMessageNotification();

	}
}
