// Stand-in for the Baidu Map SDK's Projection: converts between map positions and view pixels by a linear rule around the map's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    /** Degrees per pixel at the current zoom: a 256-pixel world at zoom 0, halving per level. */
    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2.0, map.status.zoom));
    }

    public Point toScreenLocation(LatLng position) {
        double dpp = degreesPerPixel();
        LatLng center = map.status.target;
        int x = (int) Math.round(map.viewWidth / 2.0 + (position.longitude - center.longitude) / dpp);
        int y = (int) Math.round(map.viewHeight / 2.0 - (position.latitude - center.latitude) / dpp);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double dpp = degreesPerPixel();
        LatLng center = map.status.target;
        double lng = center.longitude + (point.x - map.viewWidth / 2.0) * dpp;
        double lat = center.latitude - (point.y - map.viewHeight / 2.0) * dpp;
        return new LatLng(lat, lng);
    }
}
