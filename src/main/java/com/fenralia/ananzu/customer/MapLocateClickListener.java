/*
 * Closes the community popup, then opens the search screen from the finder screen, passing the
 * value 3.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.activity.SearchActivity;

class MapLocateClickListener implements View.OnClickListener {

	final HouseFinderActivity listener;
	
	MapLocateClickListener(HouseFinderActivity listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		listener.dismissLoupanPopup();
		SearchActivity.launchSearch(listener, 3);
	}
	
}
