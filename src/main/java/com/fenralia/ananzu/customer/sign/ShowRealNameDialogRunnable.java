package com.fenralia.ananzu.customer.sign;

/**
 * Wraps addRealNameDialog so it can run as a Runnable.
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
		activity.addRealNameDialog();
	}
}
