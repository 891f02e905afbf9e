/*
 * Feeds the owner's block overlay options to the Baidu overlay helper. A tap on one of its markers
 * moves the camera there at level 15.5, and polyline taps are left unhandled.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;

import java.util.List;

class MapOverlayManager extends OverlayManager {

	final HouseFinderActivity owner;
	
	MapOverlayManager(final HouseFinderActivity owner, final BaiduMap map) {
		super(map);
		this.owner = owner;
	}

	@Override
	public List<OverlayOptions> getOverlayOptions() {
		return owner.blockOptions;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		owner.moveCamera(marker.getPosition(), 15.5f);
		return true;
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;
	}

}
