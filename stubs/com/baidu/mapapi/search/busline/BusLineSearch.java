// Stand-in for the Baidu Map SDK's BusLineSearch: the online search service is out of reach, so it looks the line up by uid and city in its own data file (places.json beside the search stand-ins; system property baidu.search.data) and answers the listener on the main looper with the stations in order and one step through them, "no result" (RESULT_NOT_FOUND) when no line matches.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusLineSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        if (option == null || option.city == null || option.uid == null) {
            throw new IllegalArgumentException("option, city or uid can not be null");
        }
        if (listener == null) {
            return false;
        }
        BusLineResult found = new BusLineResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        for (Object o : SearchData.read("lines")) {
            JSONObject line = (JSONObject) o;
            if (option.uid.equals(line.getString("uid")) && option.city.startsWith(line.getString("city"))) {
                List<BusLineResult.BusStation> stations = new ArrayList<BusLineResult.BusStation>();
                List<LatLng> way = new ArrayList<LatLng>();
                for (Object s : line.getJSONArray("stations")) {
                    LatLng position = new LatLng(((JSONObject) s).getDoubleValue("lat"), ((JSONObject) s).getDoubleValue("lng"));
                    stations.add(new BusLineResult.BusStation(position));
                    way.add(position);
                }
                found = new BusLineResult(SearchResult.ERRORNO.NO_ERROR, stations,
                        Collections.singletonList(new BusLineResult.BusStep(way)));
            }
        }
        final BusLineResult result = found;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetBusLineResult(result);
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
