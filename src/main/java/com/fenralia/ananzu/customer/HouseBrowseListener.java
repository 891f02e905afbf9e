/*
 * When a house is tapped, stamps it with the current time, adds it to the app's browse records,
 * then opens its detail page.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.adapter.OnHouseClickListener2;
import com.fenralia.ananzu.entity.HouseInfoBean;

class HouseBrowseListener implements OnHouseClickListener2 {

	private final HouseFinderActivity owner;
	
	HouseBrowseListener(final HouseFinderActivity activity) {
		this.owner = activity;
	}
	
	@Override
	public void onHouseClick(HouseInfoBean item) {
		item.setlBrowseDate(System.currentTimeMillis());
	    owner.app.addBrowseRecord(item);
	    CustomerHouseDetailPage.start(owner, item.getiHouseId());
	}
	
}
