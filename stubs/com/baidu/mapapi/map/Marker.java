// Stand-in for the Baidu Map SDK's Marker: an icon at a position on the map, with the extra bundle the app gave its options.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    Bundle extraInfo;
    float anchorX;
    float anchorY;
    boolean draggable;

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Whether a touch at (x, y) falls on this marker's icon, placed at point by its anchor. */
    boolean hit(android.graphics.Point point, float x, float y) {
        int w = icon != null ? icon.getWidth() : BitmapDescriptor.DEFAULT_SIZE;
        int h = icon != null ? icon.getHeight() : BitmapDescriptor.DEFAULT_SIZE;
        float left = point.x - w * anchorX;
        float top = point.y - h * anchorY;
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }
}
