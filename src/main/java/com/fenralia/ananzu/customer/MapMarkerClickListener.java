/*
 * Dispatches a marker tap on the finder map by the zoom status stored in the marker's extras.
 * Status 0 and 1 move the camera to the marker at levels 14.0 and 15.5. Status 2 opens a community
 * card and moves the highlight to the tapped marker. Status 3 highlights a station and loads its
 * communities. For status 3 the key_info parcel is read as a station, and otherwise as a region or
 * community bean.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.fenralia.ananzu.entity.BaseRegionHouseBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.entity.SubwayStationBean;
import com.melbetor.android.library.util.DevUtil;

class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final HouseFinderActivity owner;
	
	MapMarkerClickListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	/**
	 * 如果被点击的Makrer带有地铁站或小区信息,那么他们将会满足接下来的判断,只有一个可以被赋值为非空
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		DevUtil.v("devuser", "OnMarkerClick!!");
		
		// A missing status reads as -1, which matches no case, so the tap is consumed but no
		// camera or popup action runs.
		int zoomStatus = marker.getExtraInfo().getInt("key_zoom_status", -1);
		BaseRegionHouseBean info = null;
		SubwayStationBean subway = null;
		if (zoomStatus == 3) {
			subway = marker.getExtraInfo().getParcelable("key_info");
		} else {
			info = marker.getExtraInfo().getParcelable("key_info");
		}
		LoupanBean loupan = null;
		
		/**
		 * 标记小区
		 */
		if (info != null && info instanceof RegionHouseBean) {
			// A region bean is turned into a community bean by copying its ID, name, rent count
			// and coordinates, so the popup and icon code only deal with one type.
			loupan = new LoupanBean();
			loupan.setiLoupanID(((RegionHouseBean)info).getiAutoID());
			loupan.setsLoupanName(((RegionHouseBean)info).getsName());
			loupan.setiRentCount(((RegionHouseBean)info).getiRentCount());
			loupan.setLat(((RegionHouseBean)info).getLat());
			loupan.setLng(((RegionHouseBean)info).getLng());
		} else if (info != null && info instanceof LoupanBean) {
			loupan = ((LoupanBean)info);
		}
		
		// Only a region tap sets a pending load. A tapped community bean does not.
		if (loupan != null && info instanceof RegionHouseBean) {
			// 设置该小区为待加载的区域标记
			owner.initialLoadPending = true;
			owner.pendingZoom = loupan.getiLoupanID();
		}
		if (subway != null) {
			owner.initialLoadPending = true;
			owner.pendingZoom = subway.getiAutoID();
		}
		
		switch (zoomStatus) {
		case 0:
			/**
			 * 城市标记
			 */
			owner.moveCamera(marker.getPosition(), 14.0f);
			break;
		case 1:
			/**
			 * 区域标记
			 */
			owner.moveCamera(marker.getPosition(), 15.5f);
			break;
		case 2:
			/**
			 * 小区标记
			 */
			owner.showLoupanPopup(loupan);
			// The previous community marker goes back to state 2 before the new one is set to 1,
			// which keeps a single community marker highlighted.
			if (owner.selectedMarker != null) {
				owner.updateLoupanMarkerIcon(owner.selectedMarker, (LoupanBean)null, 2);
			}
			if (marker != null) {
				owner.selectedMarker = marker;
				owner.updateLoupanMarkerIcon(marker, loupan, 1);
			}
			owner.centerOnLoupan(loupan);
			break;
		case 3:
			/**
			 * 地铁站标记
			 */
			owner.moveCamera(marker.getPosition(), 15.3f);
			if (owner.highlightedMarker != null) {
				owner.updateSubwayMarkerIcon(owner.highlightedMarker, (SubwayStationBean)null, 2);
			}
			owner.highlightedMarker = marker;
			owner.updateSubwayMarkerIcon(marker, subway, 1);
			// This clears the pending flag set above and loads communities straight away, using
			// the station ID just stored in pendingZoom.
			owner.initialLoadPending = false;
			owner.loadSubwayLoupans(owner.pendingZoom);
			break;
		}
		// Every marker tap is consumed, whatever its status.
		return true;
	}
	
}
