/*
 * Forwards a click on its view to the detail activity's callLandlord method and keeps no state of
 * its own.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DetailShareClickListener implements View.OnClickListener {

	private final CustomerHouseDetailActivity_ activity;
	
	DetailShareClickListener(CustomerHouseDetailActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.callLandlord();
	}

}
