/*
 * Forwards a click on its view to the detail activity's showPopup method and keeps no state of its
 * own.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DetailMoreClickListener implements View.OnClickListener {

	private final CustomerHouseDetailActivity_ activity;
	
	DetailMoreClickListener(CustomerHouseDetailActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showPopup();
	}

}
