package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static deleteMessageNotification bridge of the activity when run.
 */
class MessageNotificationDeleteTask implements Runnable {
	final MessageNotificationActivity_ activity;

	MessageNotificationDeleteTask(MessageNotificationActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageNotificationActivity_.deleteMessageNotification(activity);

	}
}
