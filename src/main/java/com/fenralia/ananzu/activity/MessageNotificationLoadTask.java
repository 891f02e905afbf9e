package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static loadMessageNotifications bridge of the activity when run.
 */
class MessageNotificationLoadTask implements Runnable {
	final MessageNotificationActivity_ activity;

	MessageNotificationLoadTask(MessageNotificationActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageNotificationActivity_.loadMessageNotifications(activity);
	}
}
