/*
 * Handles one location result for the map screen. A result with a city is saved to preferences and
 * passed to the host. Anything else shows a toast, resets zoomStatus to 0 and stores a fixed
 * fallback city with blank coordinates. When needReportStartup is set, reportStartup runs with the
 * found or fallback city, and IS_NEEDREPORT_START is written false.
 */
package com.fenralia.ananzu.landlord;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.fenralia.ananzu.util.map.LocationCallback;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.SpUtil;

class MapLocationCallback implements LocationCallback {
    final LandlordMapActivity host;
    final boolean needReportStartup;

    MapLocationCallback(LandlordMapActivity host, boolean needReportStartup) {
        this.host = host;
        this.needReportStartup = needReportStartup;
    }

    @Override
    public void onLocation(BDLocation location) {
        // A location whose city is empty counts as a failure, even if it carries coordinates.
        if (location != null && !TextUtils.isEmpty(location.getCity())) {
            DevUtil.v("locdebug", "Latitude:" + location.getLatitude() + "Longitude:" + location.getLongitude());
            if (this.needReportStartup) {
                this.host.reportStartup(location.getCity());
                // Only the stored preference is cleared. needReportStartup is final, so this
                // instance would report again if onLocation ran a second time.
                SpUtil.putBoolean("IS_NEEDREPORT_START", false);
            }

            SpUtil.putString("LOCATIONCITYNAME", location.getCity());
            SpUtil.putString("H5_LOCATION_LAT", String.valueOf(location.getLatitude()));
            SpUtil.putString("H5_LOCATION_LNG", String.valueOf(location.getLongitude()));
            this.host.onLocationReceived(location);
        } else {
            this.host.showColoredToast((Context) this.host, "定位失败");
            this.host.zoomStatus = 0;
            if (this.needReportStartup) {
                this.host.reportStartup("北京");
                SpUtil.putBoolean("IS_NEEDREPORT_START", false);
            }

            // The failure path never calls onLocationReceived, so the host receives no position.
            SpUtil.putString("LOCATIONCITYNAME", "北京");
            SpUtil.putString("H5_LOCATION_LAT", "");
            SpUtil.putString("H5_LOCATION_LNG", "");
        }
    }
}
