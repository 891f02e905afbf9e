// Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of map status, applied by BaiduMap.setMapStatus/animateMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
