/*
 * Applies a choice from the duration wheel popup to the sign activity: the item's label fills the
 * duration text, and its key becomes the sponsor sign's month interval.
 */
package com.fenralia.ananzu.customer.sign;

import android.text.TextUtils;

import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

class DurationSelectListener implements OnWheelSelectedListener
{

	final SponsorSignBaseActivity activity;

	DurationSelectListener(SponsorSignBaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelect(WheelItem... wheelItems)
	{
		for (WheelItem wheelItem : wheelItems)
		{
			activity.durationText.setText(wheelItem.getWheelValue());
			// The key must be decimal text such as "12"; parseInt throws NumberFormatException on
			// anything else, and with several items the last one wins.
			activity.sponsorSign.setiMonthInterval(Integer.parseInt(wheelItem.getWheelKey()));
			// Step flag 0x08 is set only when the text just written is non-empty.
			activity.setStepFlag(0x08, (!TextUtils.isEmpty(activity.durationText.getText())));
		}

	}
}
