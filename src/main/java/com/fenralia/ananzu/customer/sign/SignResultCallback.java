/*
 * Routes the result of a sign request to the UI: one specific code opens the real-name dialog, and
 * any other code shows the message.
 */
package com.fenralia.ananzu.customer.sign;

import com.fenralia.api.ResultCallback;

class SignResultCallback implements ResultCallback
{

	final SponsorSignBaseActivity activity;

	SignResultCallback(SponsorSignBaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(int i, String s)
	{
		if (i == 100115)
		{
			activity.showRealNameDialog();
		}
		else
		{
			// Every code except 100115 shows the returned message text s in a dialog on the
			// activity.
			activity.showDialog(activity, s);
		}
	}
}
