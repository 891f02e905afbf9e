/*
 * When the community popup closes, sets the selected marker's icon back to state 2 and passes no
 * community data.
 */
package com.fenralia.ananzu.customer;

import android.widget.PopupWindow;

import com.fenralia.ananzu.entity.LoupanBean;

class LoupanPopupDismissListener implements PopupWindow.OnDismissListener {
	
	private final HouseFinderActivity owner;
	
	LoupanPopupDismissListener(final HouseFinderActivity activity) {
		this.owner = activity;
	}

	@Override
	public void onDismiss() {
		owner.updateLoupanMarkerIcon(owner.selectedMarker, (LoupanBean)null, 2);
	}
	
}
