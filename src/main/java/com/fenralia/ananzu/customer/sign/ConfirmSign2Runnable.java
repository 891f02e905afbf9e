package com.fenralia.ananzu.customer.sign;

/**
 * Wraps the superclass finish so it can run as a Runnable.
 */
class ConfirmSign2Runnable implements Runnable
{

	final SponsorSignActivity_ activity;

	ConfirmSign2Runnable(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.superFinish();
	}
}
