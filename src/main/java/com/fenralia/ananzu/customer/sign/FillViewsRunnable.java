package com.fenralia.ananzu.customer.sign;

/**
 * Wraps the superclass fillViews so it can run as a Runnable.
 */
class FillViewsRunnable implements Runnable
{

	final SponsorSignActivity_ activity;

	FillViewsRunnable(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.superFillViews();
	}
}
