/*
 * Handles a bus-line search result by redrawing the line overlay in the selected subway line's
 * colour, then moving the camera and loading that line's stations.
 */
package com.fenralia.ananzu.customer;

import android.graphics.Color;
import android.widget.Toast;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.SearchResult;

class BusLineSearchResultListener implements OnGetBusLineSearchResultListener {

	final HouseFinderActivity owner;
	
	BusLineSearchResultListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onGetBusLineResult(BusLineResult result) {
		// A null result and an error code get the same "no result" toast, and the map is left
		// untouched.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		owner.mapHelper.removeFromMap();
		owner.mapHelper.setBusLine(result);
		// This needs selectedSubway to be set before the result arrives, because its colour string
		// is parsed here.
		owner.mapHelper.setLineColor(Color.parseColor(owner.selectedSubway.getsBgColor()));
		owner.mapHelper.addToMap();
		// The camera centers on the middle station. For example, with 9 stations the index is 9 /
		// 2 = 4, which is the fifth stop.
		owner.moveCamera(result.getStations().get(result.getStations().size() / 2).getLocation(), 14.2f);
		owner.loadSubwayStations();
	}
	
}
