package com.fenralia.ananzu.activity;

/**
 * Runnable that calls deleteMessageContract on the activity when run.
 */
class MessageContractDeleteTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractDeleteTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.deleteMessageContract();
	}
}
