package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the static loadMessageContracts bridge of the activity when run.
 */
class MessageContractLoadTask implements Runnable {
	final MessageContractActivity_ activity;

	MessageContractLoadTask(MessageContractActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MessageContractActivity_.loadMessageContracts(activity);
	}
}
