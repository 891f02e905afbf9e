/*
 * Closes the community popup whenever the map itself is tapped.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.melbetor.android.library.util.DevUtil;

class MapClickListener implements BaiduMap.OnMapClickListener {

	final HouseFinderActivity owner;
	
	MapClickListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onMapClick(LatLng latLng) {
		DevUtil.v("devuser", "mBaiduMap.setOnMapClick!!");
		owner.dismissLoupanPopup();
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves POI taps unhandled, and no action is taken on them.
		return false;
	}

}
