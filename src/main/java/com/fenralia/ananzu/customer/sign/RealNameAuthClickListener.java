/*
 * Click handler that opens the real-name authentication screen from the sign activity, passing
 * type 1.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

import com.fenralia.ananzu.activity.RealNameAuthActivity;

class RealNameAuthClickListener implements View.OnClickListener
{

	final SponsorSignBaseActivity activity;

	RealNameAuthClickListener(SponsorSignBaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The activity is passed as the context that starts the new screen.
		RealNameAuthActivity.startRealNameAuthWithType(activity, 1);
	}
}
