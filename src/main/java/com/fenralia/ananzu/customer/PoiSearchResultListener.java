/*
 * Turns a POI keyword search into a bus-line search. It keeps the IDs of bus and subway line
 * results in the owner's list. If any were found, it searches the first one in the app's current
 * city.
 */
package com.fenralia.ananzu.customer;

import android.widget.Toast;

import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

class PoiSearchResultListener implements OnGetPoiSearchResultListener {

	final HouseFinderActivity owner;
	
	PoiSearchResultListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onGetPoiResult(PoiResult r) {
		if (r == null || r.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		// The list is cleared first so IDs from an earlier search do not mix in. A failed search
		// returns before this and leaves the list as it was.
		owner.searchKeywords.clear();
		for (PoiInfo info : r.getAllPoi()) {
			if (info.type == PoiInfo.POITYPE.BUS_LINE || info.type == PoiInfo.POITYPE.SUBWAY_LINE) {
				owner.searchKeywords.add(info.uid);
			}
		}
		// Only the first matching line is searched. If there are no line results, nothing further
		// happens and no message is shown.
		if (!owner.searchKeywords.isEmpty()) {
			owner.busLineSearch.searchBusLine((new BusLineSearchOption())
					.city(owner.app.getCityInfo().getsName()).uid(owner.searchKeywords.get(0)));
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult r) {
	}

}
