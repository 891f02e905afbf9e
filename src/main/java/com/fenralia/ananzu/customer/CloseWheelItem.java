/*
 * A fixed wheel entry labelled 关闭 with key -1, which SubwayLineSelectListener reads as clearing
 * the line. It has no children.
 */
package com.fenralia.ananzu.customer;

import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class CloseWheelItem implements WheelItem {

	final HouseFinderActivity owner;
	
	CloseWheelItem(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public String getWheelKey() {
		return String.valueOf(-1);
	}

	@Override
	public String getWheelValue() {
		return "关闭";
	}

	@Override
	public ArrayList<? extends WheelItem> getWheelChildren() {
		return null;
	}
	
}
