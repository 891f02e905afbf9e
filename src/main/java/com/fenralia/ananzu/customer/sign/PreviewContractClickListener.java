/*
 * Click handler that calls the activity's previewContract, whichever view was clicked.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class PreviewContractClickListener implements View.OnClickListener
{

	final SponsorSignActivity_ activity;

	PreviewContractClickListener(SponsorSignActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.previewContract();
	}
}
