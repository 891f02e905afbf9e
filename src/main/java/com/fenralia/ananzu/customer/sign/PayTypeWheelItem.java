/*
 * Presents a PayTypeItem as a flat wheel entry: the key is the numeric pay type as decimal text,
 * the label is the item's name, and the children are null.
 */
package com.fenralia.ananzu.customer.sign;

import com.fenralia.ananzu.customer.entity.sign.PayTypeItem;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class PayTypeWheelItem implements WheelItem
{

	final SponsorSignBaseActivity activity;
	final PayTypeItem payType;

	PayTypeWheelItem(SponsorSignBaseActivity activity, PayTypeItem payType)
	{
		this.activity = activity;
		this.payType = payType;
	}

	@Override
	public String getWheelKey()
	{

		// The int becomes a string, e.g. 3 becomes "3", so a listener can turn it back with
		// Integer.parseInt.
		return String.valueOf(payType.getiPayType());
	}

	@Override
	public String getWheelValue()
	{
		return payType.getsName();
	}

	@Override
	public ArrayList<? extends WheelItem> getWheelChildren()
	{
		return null;
	}
}
