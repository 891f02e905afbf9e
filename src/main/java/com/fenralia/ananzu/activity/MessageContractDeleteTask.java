package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static deleteMessageContract bridge of the activity when run.
 */
class MessageContractDeleteTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractDeleteTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageContractActivity_.deleteMessageContract(activity);
	}
}
