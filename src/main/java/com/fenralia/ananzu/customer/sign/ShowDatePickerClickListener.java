/*
 * Click handler that calls the activity's showDatePicker, whichever view was clicked.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class ShowDatePickerClickListener implements View.OnClickListener
{

	final SponsorSignActivity_ activity;

	ShowDatePickerClickListener(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.showDatePicker();
	}
}
