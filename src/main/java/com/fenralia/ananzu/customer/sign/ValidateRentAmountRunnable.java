package com.fenralia.ananzu.customer.sign;

/**
 * Wraps the superclass resetExitFlag so it can run as a Runnable.
 */
class ValidateRentAmountRunnable implements Runnable
{

	final SponsorSignActivity_ activity;

	ValidateRentAmountRunnable(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.superResetExitFlag();
	}
}
