/*
 * Presents a RentTypeItem as a flat wheel entry: the label is the item's name, and the key is its
 * month interval as decimal text.
 */
package com.fenralia.ananzu.customer.sign;

import com.fenralia.ananzu.customer.entity.sign.RentTypeItem;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class RentTypeWheelItem implements WheelItem
{

	final SponsorSignBaseActivity activity;
	final RentTypeItem rentType;

	RentTypeWheelItem(SponsorSignBaseActivity activity, RentTypeItem rentType)
	{
		this.activity = activity;
		this.rentType = rentType;
	}

	@Override
	public String getWheelKey()
	{
		// E.g. an interval of 6 becomes "6", the form DurationSelectListener turns back into an
		// int with Integer.parseInt and stores with setiMonthInterval.
		return String.valueOf(rentType.getiMonthInterval());
	}

	@Override
	public String getWheelValue()
	{
		return rentType.getsName();
	}

	@Override
	public ArrayList<? extends WheelItem> getWheelChildren()
	{
		return null;
	}
}
