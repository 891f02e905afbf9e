package com.fenralia.ananzu.customer.sign;

/**
 * Wraps the superclass showRealNameDialog so it can run as a Runnable.
 */
class ShowRealNameDialogRunnable implements Runnable
{

	final SponsorSignActivity_ activity;

	ShowRealNameDialogRunnable(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.superShowRealNameDialog();
	}
}
