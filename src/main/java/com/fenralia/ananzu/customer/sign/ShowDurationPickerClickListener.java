/*
 * Click handler that calls the activity's showDurationPicker, whichever view was clicked.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class ShowDurationPickerClickListener implements View.OnClickListener
{

	final SponsorSignActivity_ activity;

	ShowDurationPickerClickListener(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		activity.showDurationPicker();
	}
}
