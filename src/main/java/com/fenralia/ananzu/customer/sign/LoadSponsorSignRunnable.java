package com.fenralia.ananzu.customer.sign;

/**
 * Wraps the superclass logout2 so it can run as a Runnable.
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
		activity.superLogout2();
	}
}
