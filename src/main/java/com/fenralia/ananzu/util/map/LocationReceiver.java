/*
 * Handles location fixes for GeoUtil and shares its retried flag, client and callback. A null fix
 * triggers one retry. Otherwise the callback gets the result and the client is stopped and
 * dropped, so each request ends after one delivery.
 */
package com.fenralia.ananzu.util.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.logging.core.util.ImLogger;

/**
 * 位置监听
 * 
 */

class LocationReceiver implements BDLocationListener {

    final GeoUtil helper;

    LocationReceiver(GeoUtil l) {
        helper = l;
    }

    @Override
    public void onReceiveLocation(final BDLocation loc) {

        if (loc != null) {
            double longitude = loc.getLongitude();
            double lantitude = loc.getLatitude();
            String city = loc.getCity();
            ImLogger.log("User location longitude : " + longitude);
            ImLogger.log("User location la titude : " + lantitude);
            ImLogger.log("User location city : " + city);
        } else if (!helper.retried) {
            helper.retried = true;
            helper.client.requestLocation();
            return;
        }

        if (helper.callback != null) {
            helper.callback.onLocation(loc);
        }

        if (helper.client != null) {
            helper.client.stop();
            helper.client = null;
        }

    }

};
