package com.fenralia.ananzu.activity;

/**
 * Runnable that calls refreshMessageContracts on the activity when run.
 */
class MessageContractRefreshTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractRefreshTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshMessageContracts();
	}
}
