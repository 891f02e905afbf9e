/*
 * Forwards a click on its view to the detail activity's openLoupan method and keeps no state of
 * its own.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

	private final CustomerHouseDetailActivity_ activity;
	
	DetailBackClickListener(CustomerHouseDetailActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openLoupan();
	}

}
