// Stand-in for the Baidu Map SDK's PoiSearch: the online search service is out of reach, so it searches the places of its own data file (places.json beside the search stand-ins; system property baidu.search.data) and answers the listener on the main looper, "no result" (RESULT_NOT_FOUND) only when nothing matches.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** The places of the city whose name holds the keyword, in the data file's order. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null || option.keyword == null) {
            throw new IllegalArgumentException("option, city or keyword can not be null");
        }
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (Object o : SearchData.read("places")) {
            JSONObject place = (JSONObject) o;
            if (option.city.startsWith(place.getString("city")) && place.getString("name").contains(option.keyword)) {
                found.add(poi(place));
            }
        }
        return answer(found);
    }

    /** The places of that kind or name within the radius (metres) of the location, nearest first. */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null) {
            throw new IllegalArgumentException("option, location or keyword can not be null");
        }
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (Object o : SearchData.read("places")) {
            JSONObject place = (JSONObject) o;
            if (place.containsKey("lat") && (option.keyword.equals(place.getString("kind")) || place.getString("name").contains(option.keyword))) {
                PoiInfo info = poi(place);
                if (metres(option.location, info.location) <= option.radius) {
                    found.add(info);
                }
            }
        }
        found.sort(new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(metres(option.location, a.location), metres(option.location, b.location));
            }
        });
        return answer(found);
    }

    private static PoiInfo poi(JSONObject place) {
        PoiInfo info = new PoiInfo();
        info.name = place.getString("name");
        info.uid = place.getString("uid");
        info.address = place.getString("address");
        if (place.containsKey("lat")) {
            info.location = new LatLng(place.getDoubleValue("lat"), place.getDoubleValue("lng"));
        }
        for (PoiInfo.POITYPE type : PoiInfo.POITYPE.values()) {
            if (type.name().equals(place.getString("kind"))) {
                info.type = type;
            }
        }
        return info;
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private boolean answer(List<PoiInfo> found) {
        if (listener == null) {
            return false;
        }
        // Every match goes into this one result with no paging, while the SDK's PoiSearch answers
        // one page of results at a time.
        final PoiResult result = found.isEmpty() ? new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new PoiResult(SearchResult.ERRORNO.NO_ERROR, found);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
