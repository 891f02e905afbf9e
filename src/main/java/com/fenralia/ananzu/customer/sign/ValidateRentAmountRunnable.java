package com.fenralia.ananzu.customer.sign;

/**
 * Runs the rent amount check as a Runnable. Its outcome is not returned here.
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
		activity.isRentAmountValidate();
	}
}
