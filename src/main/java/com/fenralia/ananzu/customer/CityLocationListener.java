/*
 * Takes a location fix for the finder screen and stores the city name and coordinates in shared
 * preferences. When no city comes back, it stores Beijing with blank coordinates instead. If
 * needCityReset is set, it also reports startup with that city and clears the IS_NEEDREPORT_START
 * flag.
 */
package com.fenralia.ananzu.customer;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.fenralia.ananzu.util.map.LocationCallback;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.SpUtil;

class CityLocationListener implements LocationCallback {

	final HouseFinderActivity owner;
	/**
	 * Decides whether this fix also sends the startup report.
	 */
	final boolean needCityReset;
	
	CityLocationListener(HouseFinderActivity owner, boolean needCityReset) {
		this.owner = owner;
		this.needCityReset = needCityReset;
	}
	
	@Override
	public void onLocation(BDLocation location) {
		// A fix that has no city name is treated the same as a null fix.
		if (location == null || TextUtils.isEmpty(location.getCity())) {
			owner.showColoredToast(owner, "定位失败");
			// A failed fix resets the zoom status to 0.
			owner.zoomStatus = 0;
			if (needCityReset) {
				owner.reportStartup("北京");
				SpUtil.putBoolean("IS_NEEDREPORT_START", false); // 上报完成
			}
			// 设置到SP中
			SpUtil.putString("LOCATIONCITYNAME", "北京");
			SpUtil.putString("H5_LOCATION_LAT", "");
			SpUtil.putString("H5_LOCATION_LNG", "");
			
		} else {
			DevUtil.v("devuser", "Latitude:"+location.getLatitude()+"Longitude:"+location.getLongitude());
			if (needCityReset) {
				owner.reportStartup(location.getCity());
			}
			// The fix goes to the screen before the values are stored. On success the report flag
			// below is cleared whether or not a report was sent.
			owner.onLocationReceived(location);
			// 定位成功
			// 设置到SP中
			SpUtil.putString("LOCATIONCITYNAME", location.getCity());
			SpUtil.putString("H5_LOCATION_LAT", String.valueOf(location.getLatitude()));
			SpUtil.putString("H5_LOCATION_LNG", String.valueOf(location.getLongitude()));
			// 上报动作完成(下次不用再上报)
			SpUtil.putBoolean("IS_NEEDREPORT_START", false);
		}
	}

}
