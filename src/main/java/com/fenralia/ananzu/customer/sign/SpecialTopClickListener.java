/*
 * Click handler that calls the activity's isSpecialTop on each click, ignoring the clicked view.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class SpecialTopClickListener implements View.OnClickListener
{

	final SponsorSignActivity_ activity;

	SpecialTopClickListener(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.isSpecialTop();
	}
}
