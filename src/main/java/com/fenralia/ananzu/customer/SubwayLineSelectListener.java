/*
 * Applies a choice from the subway line wheel. The -1 key clears the line overlays, the selection
 * and the icon. Any other choice is matched by name against the line list, then searches that line
 * and switches the icon.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.melbetor.android.library.widget.wheelView.WheelViewPopupWindow.OnWheelSelectedListener;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import java.util.ArrayList;

class SubwayLineSelectListener implements OnWheelSelectedListener {

	private final HouseFinderActivity owner;
	private final ArrayList subwayList;
	
	SubwayLineSelectListener(final HouseFinderActivity owner, final ArrayList subwayList) {
		this.owner = owner;
		this.subwayList = subwayList;
	}
	
	@Override
	public void onSelect(WheelItem... wheelItems) {
		// Only the first wheel column is read.
		if ("-1".equalsIgnoreCase(wheelItems[0].getWheelKey())) {
			owner.clearSubwayOverlays();
			owner.selectedSubway = null;
			owner.locationIcon.setImageResource(R.drawable.ic_location_dropdown);
			
		} else {
			for (int i = 0; i < subwayList.size(); ++i) {
				// Matching uses the displayed name, ignoring case, not the key. If names repeat,
				// each match runs a search and the last match stays selected.
				if (((SubwayBean)subwayList.get(i)).getsLineName().equalsIgnoreCase(wheelItems[0].getWheelValue())) {
					owner.selectedSubway = (SubwayBean)subwayList.get(i);
					owner.searchSubwayLine(owner.selectedSubway);
					owner.locationIcon.setImageResource(R.drawable.ic_location_subway);
				}
			}
		}
	}

}
