/*
 * Once the map has loaded, requests houses for the current city ID and records a reference map
 * coordinate.
 */
package com.fenralia.ananzu.customer;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.melbetor.android.library.util.DevUtil;

class MapLoadedListener implements BaiduMap.OnMapLoadedCallback {
	
	final HouseFinderActivity owner;
	
	MapLoadedListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onMapLoaded() {
		DevUtil.v("devuser", "onMapLoaded!!");
		owner.loadRegionHouses(owner.cityId);
		// The reference point is screen pixel (0, 0), the top-left corner, converted to map
		// coordinates.
		owner.lastRequestCenter = owner.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
	}

}
