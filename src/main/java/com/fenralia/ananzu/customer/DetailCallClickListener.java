/*
 * Forwards a click on its view to the detail activity's openLandlordChat method and keeps no state
 * of its own.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DetailCallClickListener implements View.OnClickListener {

	private final CustomerHouseDetailActivity_ activity;
	
	DetailCallClickListener(CustomerHouseDetailActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openLandlordChat();
	}

}
