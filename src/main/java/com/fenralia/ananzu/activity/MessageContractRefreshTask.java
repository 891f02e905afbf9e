package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static refreshMessageContracts bridge of the activity when run.
 */
class MessageContractRefreshTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractRefreshTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageContractActivity_.refreshMessageContracts(activity);
	}
}
