/*
 * Turns one nearby search result into map markers. A null or failed result shows a long toast.
 * Otherwise, each POI goes through buildPoiOverlay with this listener's fixed category, is added
 * to baiduMap, and is stored in the activity's matching group. restartPoiSearch and initPoiSearch
 * set the category at construction.
 */
package com.fenralia.ananzu.activity;

import android.widget.Toast;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

/**
 * Receives results from one of the activity's PoiSearch instances, for one category.
 */
class PoiSearchResultListener implements OnGetPoiSearchResultListener {

    private final NearbyPoiMapActivity activity;

    /**
     * Values 1 to 5 choose a group. Any other value, such as -1 from initPoiSearch, falls to the
     * default case, so POIs are dropped without markers or a toast.
     */
    private final int category;

    PoiSearchResultListener(NearbyPoiMapActivity activity, int category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or any error code adds nothing, so the group stays empty and the next
        // check of that tab searches again.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity,
                    "抱歉，未找到结果", Toast.LENGTH_LONG)
                    .show();
        } else {
            OverlayOptions poiMarkerOption = null;
            // The group is the category this listener was made for, so results of a search sent
            // before the user switches categories still fill their own group. The codes 1 to 5
            // must match the type constants in the activity.
            for (PoiInfo o : result.getAllPoi()) {
                switch (category) {
                    case 1:
                        poiMarkerOption = activity.buildPoiOverlay(o, 1);
                        // Each marker goes into whichever map the activity's field holds when the
                        // result arrives.
                        Marker subwayMarker = (Marker) activity.baiduMap.addOverlay(
                                poiMarkerOption);
                        activity.subwayMarkers.put(subwayMarker, poiMarkerOption);
                        break;
                    case 2:
                        poiMarkerOption = activity.buildPoiOverlay(o, 2);
                        Marker busMarker = (Marker) activity.baiduMap.addOverlay(
                                poiMarkerOption);
                        activity.busMarkers.put(busMarker, poiMarkerOption);
                        break;
                    case 3:
                        poiMarkerOption = activity.buildPoiOverlay(o, 3);
                        Marker hospitalMarker = (Marker) activity.baiduMap.addOverlay(
                                poiMarkerOption);
                        activity.hospitalMarkers.put(hospitalMarker,
                                poiMarkerOption);
                        break;
                    case 4:
                        poiMarkerOption = activity.buildPoiOverlay(o, 4);
                        Marker bankMarker = (Marker) activity.baiduMap.addOverlay(
                                poiMarkerOption);
                        activity.bankMarkers.put(bankMarker, poiMarkerOption);
                        break;
                    case 5:
                        poiMarkerOption = activity.buildPoiOverlay(o, 5);
                        Marker shopMarker = (Marker) activity.baiduMap.addOverlay(
                                poiMarkerOption);
                        activity.shopMarkers.put(shopMarker, poiMarkerOption);
                        break;
                    default:
                        break;
                }

            }
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }
}
