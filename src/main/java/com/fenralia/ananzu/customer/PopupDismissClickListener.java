/*
 * On click, closes the finder screen's community popup, which also fires any dismiss listener set
 * on it.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {

	private final HouseFinderActivity owner;
	
	PopupDismissClickListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.loupanPopup.dismiss();
	}
	
}
