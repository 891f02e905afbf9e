package com.fenralia.ananzu.activity;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.search.poi.PoiNearbySearchOption;

/**
 * Created as a field of the activity, so it runs on that thread. Message 0 runs initMap. Message 2
 * searches a fixed bus keyword within 3000 without setting currentCategory, so its results go to
 * whichever group the current PoiSearch's listener was made for.
 */
class NearbyPoiHandler extends Handler {
    private final NearbyPoiMapActivity activity;

    NearbyPoiHandler(NearbyPoiMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.initMap();
                break;
            case 2:
                activity.initPoiSearch();
                activity.poiSearch.searchNearby((new PoiNearbySearchOption())
                        .location(activity.centerLatLng).keyword("公交")
                        .radius(3000));
                break;
            default:
                break;
        }
    }
}
