/*
 * Adapts one subway line to a wheel entry, with the line ID as text for the key, the line name as
 * the label, and no children.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class SubwayWheelItem implements WheelItem {

	final HouseFinderActivity owner;
	final SubwayBean bean;
	
	SubwayWheelItem(final HouseFinderActivity owner, final SubwayBean bean) {
		this.owner = owner;
		this.bean = bean;
	}
	
	@Override
	public String getWheelKey() {
		return String.valueOf(bean.getiLineID());
	}

	@Override
	public String getWheelValue() {
		// SubwayLineSelectListener matches selections on this label, so labels need to be distinct
		// to select a single line.
		return bean.getsLineName();
	}

	@Override
	public ArrayList<? extends WheelItem> getWheelChildren() {
		return null;
	}
	
}
