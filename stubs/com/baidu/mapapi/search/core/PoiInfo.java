// Stand-in for the Baidu Map SDK's PoiInfo: one point of interest found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public LatLng location;
    public POITYPE type;

    /**
     * The SDK also has POINT and station types.
     */
    public enum POITYPE {
        BUS_LINE,
        SUBWAY_LINE
    }
}
