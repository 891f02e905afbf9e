// Stand-in for the Baidu Map SDK's Overlay: one thing drawn on a BaiduMap, held by that map until removed.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
