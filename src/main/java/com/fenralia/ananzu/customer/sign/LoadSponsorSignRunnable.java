package com.fenralia.ananzu.customer.sign;

/**
 * Wraps onSponsorSignLoaded so it can run as a Runnable.
 */
class LoadSponsorSignRunnable implements Runnable
{

	final SponsorSignActivity_ activity;

	LoadSponsorSignRunnable(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.onSponsorSignLoaded();
	}
}
