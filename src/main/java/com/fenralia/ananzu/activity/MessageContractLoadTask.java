package com.fenralia.ananzu.activity;

/**
 * Runnable that calls loadMessageContracts on the activity when run.
 */
class MessageContractLoadTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractLoadTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadMessageContracts();
	}
}
